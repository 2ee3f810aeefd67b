/*
 * Named int status codes, with SUCCESS equal to 0 and TIMEOUT equal to 15.
 */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;
}
