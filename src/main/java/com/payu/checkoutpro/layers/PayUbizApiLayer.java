/*
 * Implements the checkout API calls with plain HttpURLConnection. Each public method builds a
 * small JSON body, post() sends it on a new thread, and the parsed reply or an ErrorResponse comes
 * back on the main thread. list() turns a reply's array into model objects, which callers pass to
 * their callback or apply to the config, a view model or the transaction listener. Field b is a
 * one-shot extra callback set by a() and cleared by whichever reply arrives next.
 */
package com.payu.checkoutpro.layers;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.*;
import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.models.*;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import com.payu.ui.viewmodel.SavedOptionsViewModel;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.*;
import kotlin.jvm.functions.Function1;
import org.json.*;

// The SDK's API layer: each call posts JSON to config.baseUrl + "/" + api and hands the parsed answer back on the main thread.
public final class PayUbizApiLayer extends BaseApiLayer {
    /**
     * Receives the outcome of updatePaymentState; while it is null, payment replies are dropped.
     */
    public BaseTransactionListener baseTransactionListener;
    /**
     * One-shot extra callback, read and cleared on the main thread by the next completed post,
     * whatever call that post belongs to; a later a() replaces an earlier one that has not fired.
     */
    public Object b;

    public PayUbizApiLayer(PayUPaymentParams payUPaymentParams, PayUCheckoutProConfig config) {
        super(payUPaymentParams, config);
    }

    // Records the callback that the next API result is delivered to.
    public static void a(PayUbizApiLayer api, Object callback) {
        api.b = callback;
    }

    /**
     * A null amount counts as 0.0 and "499.50" gives 499.5; a non-numeric string throws
     * NumberFormatException on the calling thread, before any request is sent.
     */
    private double amount() {
        String s = payUPaymentParams.getAmount();
        return s == null ? 0.0 : Double.parseDouble(s);
    }

    // Failures reach the callback as an ErrorResponse; the result then goes once to the callback recorded by a().
    private void post(String api, JSONObject body, Function1<Object, ?> callback) {
        // Bound to the main looper, so replies run on the main thread whichever thread made the
        // call.
        Handler main = new Handler(Looper.getMainLooper());
        // Each request gets its own thread, with no pooling or cancellation.
        new Thread(() -> {
            Object result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(config.getBaseUrl() + "/" + api).openConnection();
                // Connect and read are each limited to 15 seconds; a timeout ends in the catch as
                // an ErrorResponse.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // With doOutput set, HttpURLConnection sends a POST; no Content-Type header is
                // set.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                // A non-JSON body, or an error status that makes getInputStream throw, also ends
                // in the catch.
                result = new JSONObject(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
            } catch (Exception e) {
                // Only the exception message is kept; errorCode stays null.
                result = new ErrorResponse(e.getMessage(), null);
            }
            // Copied into an effectively final local so the lambda can capture it.
            Object r = result;
            main.post(() -> {
                callback.invoke(r);
                // The recorded callback runs after the method's own callback and gets the same
                // result; b is cleared before it is invoked, so a callback that records a new one
                // through a() keeps it for the following reply.
                Object next = b;
                b = null;
                if (next != null) ((Function1) next).invoke(r);
            });
        }).start();
    }

    private static JSONObject json(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Keys and values alternate: json("amount", 10.0, "refresh", true) gives amount 10.0 and
        // refresh true; a repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return new JSONObject(m);
    }

    // Pops the fragment's back-stack entry, as the activity would on back.
    @Override
    public void onBackPressed(G fragment) {
        // Does nothing when the fragment is null or no longer attached to an activity.
        if (fragment == null || fragment.getActivity() == null) return;
        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        fm.x(new d0(fm, -1, 0), false);
        fm.z(true);
    }

    private static JSONObject obj(Object r) {
        // Anything that is not a JSONObject, including an ErrorResponse, reads as an empty object,
        // so opt lookups return their defaults instead of failing.
        return r instanceof JSONObject ? (JSONObject) r : new JSONObject();
    }

    // The answer's array under key, each item made by make; an ErrorResponse passes as is.
    private static Object list(Object r, String key, Function1<JSONObject, Object> make, Function1 callback) {
        // The callback's return value becomes list's return value, so list can itself serve as a
        // Function1 body.
        if (r instanceof ErrorResponse) return callback.invoke(r);
        JSONArray items = obj(r).optJSONArray(key);
        List<Object> list = new ArrayList<>();
        // A missing or non-array key gives an empty list instead of an error.
        for (int i = 0; items != null && i < items.length(); i++) list.add(make.invoke(items.optJSONObject(i)));
        return callback.invoke(list);
    }

    @Override
    public void fetchConfig() {
        post("config", json("amount", amount()), r -> {
            // Only a reply carrying primaryColor changes the config; an error or a reply without
            // that key leaves it as it was.
            if (obj(r).has("primaryColor")) config.setPrimaryColor(obj(r).optString("primaryColor"));
            return null;
        });
    }

    @Override
    public void fetchPaymentOptions(Object listener, Function1 callback) {
        post("paymentOptions", json("amount", amount()), r -> list(r, "options", o -> {
            // The option type the server's mode names; an option without one is a saved card.
            String mode = o.optString("mode", "CARD");
            // e.g. mode "EMI" gives an EMIOption, "UPI" a plain PaymentOption, and a missing mode
            // a SavedCardOption whose paymentType is "CARD".
            PaymentOption option = mode.equals("SODEXO") ? new SodexoCardOption() : mode.equals("EMI") ? new EMIOption() : mode.equals("CARD") ? new SavedCardOption() : new PaymentOption();
            option.setPaymentType(mode);
            option.setBankName(o.optString("bankName"));
            // A missing charge defaults to 0.0 here.
            option.setAdditionalCharge(o.optDouble("additionalCharge", 0.0));
            return option;
        }, callback));
    }

    // The selected offer: the server's offers for the user (or, on a refresh, validated for the chosen option's bank), with
    // their total instant discount; null when there are none.
    @Override
    public void fetchOfferDetails(boolean refresh, Object request, Function1 callback) {
        // A request that is not a PaymentOption is sent as the user field as it is.
        PaymentOption option = request instanceof PaymentOption ? (PaymentOption) request : null;
        // e.g. an option with bankName X and refresh true sends amount, bankName X and refresh
        // true, with no user field.
        JSONObject body = option == null ? json("amount", amount(), "user", request, "refresh", refresh) : json("amount", amount(), "bankName", option.getBankName(), "refresh", refresh);
        post("offers", body, r -> list(r, "offers", o -> new PayUOfferDetails(o.optString("offerKey"), o.optString("title"), o.optString("description")), parsed -> {
            // An ErrorResponse passes through list unchanged, so it reaches the callback as it is.
            if (parsed instanceof ErrorResponse) return callback.invoke(parsed);
            Map<String, PayUOfferDetails> offers = new LinkedHashMap<>();
            // Offers that share an offerKey collapse into the last one, which keeps the first
            // one's position.
            for (Object o : (List<?>) parsed) offers.put(((PayUOfferDetails) o).getOfferKey(), (PayUOfferDetails) o);
            JSONObject j = obj(r);
            // Null rather than 0.0 when the server omits the discount.
            Double discount = j.has("totalInstantDiscount") ? j.optDouble("totalInstantDiscount") : null;
            // isValidated and isSkuOffer are false when absent, and failureReason is null when
            // absent.
            return callback.invoke(offers.isEmpty() ? null : new SelectedOfferInfo(discount, j.optBoolean("isValidated"), offers, j.optBoolean("isSkuOffer"), j.optString("failureReason", null)));
        }));
    }

    @Override
    public void deleteSavedOption(PaymentOption option, Object listener) {
        // The option is identified by its bank name, with its phone number sent as the user.
        post("deleteOption", json("bankName", option.getBankName(), "user", option.getPhoneNumber()), r -> {
            // Only a SavedOptionsViewModel listener is updated; for any other listener the reply
            // is dropped.
            if (!(listener instanceof SavedOptionsViewModel)) return null;
            SavedOptionsViewModel vm = (SavedOptionsViewModel) listener;
            if (obj(r).optBoolean("deleted")) {
                // Copies the list so setOptions gets a new instance; remove matches by identity
                // because PaymentOption does not override equals, so an option that is not present
                // leaves the list unchanged.
                List<PaymentOption> rest = new ArrayList<>(vm.getOptions());
                rest.remove(option);
                vm.setOptions(rest);
            }
            // Loading is cleared whether or not the server confirmed the delete, errors included.
            vm.getLoading().setValue(false);
            return null;
        });
    }

    @Override
    public void updatePaymentState(PaymentModel model, Object toolbar) {
        PaymentOption option = model.getPaymentOption();
        // A model without an option still posts, with a null bankName and saveCard false.
        post("payment", json("bankName", option == null ? null : option.getBankName(), "amount", amount(), "saveCard", option != null && option.getShouldSaveCard()), r -> {
            JSONObject j = obj(r);
            if (baseTransactionListener == null) return null;
            // Only a status of exactly "success" advances; otherwise a failed request keeps its
            // own ErrorResponse and any other reply becomes one built from message and code, with
            // code 0 when absent.
            if ("success".equals(j.optString("status"))) baseTransactionListener.loadNextState(model);
            else baseTransactionListener.onError(r instanceof ErrorResponse ? (ErrorResponse) r : new ErrorResponse(j.optString("message"), j.optInt("code")));
            return null;
        });
    }

    @Override
    public void fetchQuickPay(GlobalVaultAPIsCommand command, HashMap<String, Object> params, Function1 callback) {
        // VERIFY_OTP, the only other command, posts to validateOtp; params are sent as given and
        // the raw reply reaches the callback.
        post(command == GlobalVaultAPIsCommand.SEND_OTP ? "sendOtp" : "validateOtp", new JSONObject(params), callback);
    }

    @Override
    public void calculateEmi(CalculateEmiRequest request, Function1 callback) {
        // The amount comes from the request, not from the payment params that the other calls use.
        post("emi", json("amount", request.getAmount(), "bankCodes", new JSONArray(request.getBankCodes()), "offers", new JSONArray(request.getSelectedOffers())), callback);
    }

    @Override
    public void fetchCardBinInfo(String bin, Function1 callback) {
        // The raw JSON reply or ErrorResponse goes straight to the callback without parsing.
        post("binInfo", json("bin", bin, "amount", amount()), callback);
    }

    @Override
    public void fetchEmiOptions(Function1 callback) {
        post("emiOptions", json("amount", amount()), r -> list(r, "options", o -> {
            PaymentOption option = new EMIOption();
            option.setBankName(o.optString("bankName"));
            // The charge stays null when absent, unlike the 0.0 default in fetchPaymentOptions;
            // the GST values default to 0.0.
            option.setAdditionalCharge(o.has("additionalCharge") ? o.optDouble("additionalCharge") : null);
            option.setGstPercentageValue(o.optDouble("gstPercentageValue", 0.0));
            // Created because a new option has none and the next line writes into it; cardCategory
            // and cardType stay null.
            option.setCardBinInfo(new CardBinInfo());
            option.getCardBinInfo().setGstFlatValue(o.optDouble("gstFlatValue", 0.0));
            return option;
        }, callback));
    }
}
