/*
 * Callback reporting either a received OTP string or that the user denied.
 */
package com.payu.otpparser;

public interface OtpCallback {
    void onUserDenied();

    void onOtpReceived(String otp);
}
