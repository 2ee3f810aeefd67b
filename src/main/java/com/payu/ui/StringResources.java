/*
 * Exposes the no-internet-connection string's resource id as a mutable static field.
 */
package com.payu.ui;

public abstract class StringResources {
    public static int payu_no_internet_connection = R.string.payu_no_internet_connection;
}
