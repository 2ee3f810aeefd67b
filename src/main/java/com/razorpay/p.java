package com.razorpay;

// SMS listener; while one is set, the SMS receiver (A kind 7) hands it the sender and text instead of rebroadcasting.
public interface p {
    void a(String sender, String message);
}
