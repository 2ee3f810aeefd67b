/*
 * Single-method callback that receives a finished call's PayUNetworkData.
 */
package com.payu.otpassist.network;

public interface PayUAsyncTaskResponse {
    void onPayUAsyncTaskResponse(PayUNetworkData data);
}
