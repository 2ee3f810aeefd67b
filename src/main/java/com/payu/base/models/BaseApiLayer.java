package com.payu.base.models;

import androidx.fragment.app.G;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

// The checkout's API layer: the merchant integration supplies the implementation.
public abstract class BaseApiLayer {
    protected PayUCheckoutProConfig config;
    protected PayUPaymentParams payUPaymentParams;

    public BaseApiLayer(PayUPaymentParams payUPaymentParams, PayUCheckoutProConfig config) {
        this.payUPaymentParams = payUPaymentParams;
        this.config = config;
    }

    public PayUCheckoutProConfig getConfig() {
        return config;
    }

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }

    public abstract void onBackPressed(G fragment);

    public abstract void fetchConfig();

    public abstract void fetchPaymentOptions(Object listener, Function1 callback);

    public abstract void fetchOfferDetails(boolean refresh, Object request, Function1 callback);

    public abstract void deleteSavedOption(PaymentOption option, Object listener);

    public abstract void updatePaymentState(PaymentModel model, Object toolbar);

    public abstract void fetchQuickPay(GlobalVaultAPIsCommand command, HashMap<String, Object> params, Function1 callback);

    public abstract void calculateEmi(CalculateEmiRequest request, Function1 callback);

    // The card's bank, type, category and charge for the first six digits (the card screen); an integration without it answers nothing.
    public void fetchCardBinInfo(String bin, Function1 callback) {
    }

    // The banks that offer EMI (the EMI screen); an integration without it answers nothing.
    public void fetchEmiOptions(Function1 callback) {
    }
}
