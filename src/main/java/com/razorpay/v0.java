package com.razorpay;

// OTP listener state: e_2 = an OTP from Razorpay arrived, m = a payment OTP arrived.
public class v0 {
    public boolean e_2;
    public boolean m;
}
