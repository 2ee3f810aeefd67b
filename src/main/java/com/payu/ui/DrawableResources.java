/*
 * Exposes the no-internet drawable's resource id as a mutable static field.
 */
package com.payu.ui;

public abstract class DrawableResources {
    public static int payu_no_internet = R.drawable.payu_no_internet;
}
