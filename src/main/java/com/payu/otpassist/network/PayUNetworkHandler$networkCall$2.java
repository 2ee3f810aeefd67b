package com.payu.otpassist.network;

public final class PayUNetworkHandler$networkCall$2 {
    // Delivers a finished call's data to its callback.
    public static void a(PayUAsyncTaskResponse callback, PayUNetworkData data) {
        callback.onPayUAsyncTaskResponse(data);
    }
}
