/*
 * Exposes the resend-limit and fetch-failure string resource ids as static fields.
 */
package com.payu.ui;

public abstract class g {
    public static int payu_resend_otp_exceed = R.string.payu_resend_otp_exceed;
    public static int payu_couldnt_fetch_details = R.string.payu_couldnt_fetch_details;
}
