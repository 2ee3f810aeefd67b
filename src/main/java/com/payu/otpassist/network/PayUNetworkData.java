package com.payu.otpassist.network;

// Result of an OTP Assist network call
public final class PayUNetworkData {
    public final int responseCode;
    public final String response;

    public PayUNetworkData(int responseCode, String response) {
        this.responseCode = responseCode;
        this.response = response;
    }
}
