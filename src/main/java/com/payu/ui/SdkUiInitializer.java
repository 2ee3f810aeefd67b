/*
 * Holds process-wide static state: the API layer, which CheckoutActivity builds when it is unset,
 * and a listener told whether a cancelled payment's transaction had started.
 */
package com.payu.ui;

import com.payu.base.models.BaseApiLayer;

public final class SdkUiInitializer {
    public static final SdkUiInitializer INSTANCE = new SdkUiInitializer();
    public static BaseApiLayer apiLayer;
    public static CheckoutProListener checkoutProListener;

    public static BaseApiLayer getApiLayer() {
        return apiLayer;
    }

    public interface CheckoutProListener {
        void onPaymentCancel(boolean isTxnInitiated);
    }
}
