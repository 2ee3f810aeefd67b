/*
 * Exception that keeps its status code in a; its message is the code followed by ": ", so code 15
 * gives "15: ".
 */
package com.google.android.gms.common.api;

public class j extends Exception {
    public final int a;

    public j(int statusCode) {
        super(statusCode + ": ");
        this.a = statusCode;
    }
}
