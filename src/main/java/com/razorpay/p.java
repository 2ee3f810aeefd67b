package com.razorpay;

// SMS listener; while one is set, the SMS receiver (A kind 7) does not rebroadcast.
public interface p {
}
