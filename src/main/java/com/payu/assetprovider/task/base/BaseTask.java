/*
 * Base class that only stores target, the object its subclasses work on.
 */
package com.payu.assetprovider.task.base;

public class BaseTask {
    public Object target;

    public BaseTask(Object target) {
        this.target = target;
    }
}
