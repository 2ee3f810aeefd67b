/*
 * Covers the checkout's login flow on a Robolectric CheckoutActivity whose API layer is an
 * in-memory Api: sending and verifying OTPs, closing, clearing and logging out, going back or
 * cancelling, and filling the OTP from SMS. fetchQuickPay records the command and parameters as
 * one string and answers at once with reply, so view-model state can be checked right after a
 * click. setUp installs the Api before building the activity, and other test classes in the
 * document reuse this Api.
 */
package com.payu.ui.view.activities;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.ATest;
import androidx.fragment.app.G;
import com.payu.base.models.*;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import com.payu.otpparser.OtpParser;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.viewmodel.s;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CheckoutClickListenerTest {
    // The merchant's API layer: records calls, answers OTP requests with otpRequestId "r1".
    public static class Api extends BaseApiLayer {
        public final List<Object> calls = new ArrayList<>();
        /**
         * org.json accepts unquoted keys and values, so this parses to otpRequestId set to the
         * string r1; tests change reply to vary the answer.
         */
        public String reply = "{otpRequestId:r1}";
        /**
         * Every screen built over this layer sees an amount of "1000".
         */
        public Api() { super(new PayUPaymentParams(), new PayUCheckoutProConfig()); payUPaymentParams.setAmount("1000"); }
        public void onBackPressed(G f) {}
        public void fetchConfig() {}
        public void fetchPaymentOptions(Object l, Function1 c) {}
        public void fetchOfferDetails(boolean r, Object q, Function1 c) {}
        public void deleteSavedOption(PaymentOption o, Object l) {}
        public void updatePaymentState(PaymentModel m, Object t) {}
        public void calculateEmi(CalculateEmiRequest r, Function1 c) { calls.add(r); }
        public void fetchQuickPay(GlobalVaultAPIsCommand c, HashMap<String, Object> p, Function1 cb) {
            // The entry reads like SEND_OTP {mobileNumber=9876543210}: the command's toString, a
            // space, then the HashMap's.
            calls.add(c + " " + p);
            // The callback runs synchronously on the caller's thread; any exception, from parsing
            // or from the callback, is rethrown unchecked.
            try { cb.invoke(new JSONObject(reply)); } catch (Exception e) { throw new RuntimeException(e); }
        }
    }

    Api api;
    CheckoutActivity act;
    s vm;

    @Before
    public void setUp() {
        api = new Api();
        SdkUiInitializer.apiLayer = api;
        act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        vm = act.getViewModel();
    }

    void click(int id) { act.findViewById(id).performClick(); }

    int shown(int id) { return act.findViewById(id).getVisibility(); }

    @Test
    public void sendOtpOnlyForValidNumber() {
        // Five digits fail validation: the error text shows and nothing reaches the API layer.
        act.getPhoneNumberInput().setText("12345");
        click(R.id.btnSendOtp);
        assertEquals(View.VISIBLE, act.getPhoneErrorText().getVisibility());
        assertEquals(act.getString(R.string.payu_phone_number_invalid), act.getPhoneErrorText().getText().toString());
        assertTrue(api.calls.isEmpty());
        act.getPhoneNumberInput().setText("9876543210");
        click(R.id.btnSendOtp);
        // A ten-digit number sends exactly one SEND_OTP carrying that number.
        assertEquals("[SEND_OTP {mobileNumber=9876543210}]", api.calls.toString());
        assertEquals("9876543210", vm.getLoginPhoneNumber());
        assertEquals(1, vm.getOtpAttemptCount());
        // r1 comes from the reply parsed in fetchQuickPay.
        assertEquals("r1", vm.getOtpRequestId());
        assertEquals(act.getString(R.string.payu_otp_description, "9876543210"), act.getOtpDescriptionText().getText().toString());
    }

    @Test
    public void closeClearAndLogout() {
        // Closing hides the login sheet; logging out must clear the stored number and show the
        // sheet again.
        click(R.id.ivLoginClose);
        assertEquals(View.GONE, shown(R.id.llLoginSheet));
        vm.setLoginPhoneNumber("9876543210");
        click(R.id.btnLogout);
        assertEquals("", vm.getLoginPhoneNumber());
        assertEquals(View.VISIBLE, shown(R.id.llLoginSheet));
        act.getPhoneNumberInput().setText("98");
        // The cross clears the number and hides itself.
        click(R.id.imgCross);
        assertEquals("", act.getPhoneNumber());
        assertEquals(View.GONE, act.getImgCrossButton().getVisibility());
        // The OTP sheet is made visible by hand so that tvSkip has something to hide.
        act.findViewById(R.id.llOtpSheet).setVisibility(View.VISIBLE);
        click(R.id.tvSkip);
        assertEquals(View.GONE, shown(R.id.llOtpSheet));
        act.getOtpEditText().setText("123");
        // vClose7 leaves the typed OTP alone, while ivVerifyClose below clears it.
        click(R.id.vClose7);
        assertEquals("123", act.getOtpEditText().getText().toString());
        click(R.id.ivVerifyClose);
        assertEquals("", act.getOtpEditText().getText().toString());
    }

    @Test
    public void backAndCancel() {
        boolean[] cancelled = {false};
        // The listener receives false on cancel, so cancelled turns true only if that false
        // arrives.
        SdkUiInitializer.checkoutProListener = txn -> cancelled[0] = !txn;
        // Back only flags backPressed on the view model; the activity keeps running.
        click(R.id.ivBack);
        assertEquals(Boolean.TRUE, vm.getBackPressed().getValue());
        assertFalse(act.isFinishing());
        // A pushed entry shows that cancel empties the back stack before finishing.
        act.getBackStack().push(new com.payu.ui.model.models.FragmentModel(new G(), "l2"));
        click(R.id.ivCancel);
        assertTrue(act.getBackStack().isEmpty());
        assertTrue(cancelled[0]);
        assertEquals(Boolean.TRUE, vm.getCloseCheckout().getValue());
        assertTrue(act.isFinishing());
    }

    @Test
    public void otpFromConsentOrSmsAfterSendThenChangeNumber() throws Exception {
        // The OtpParser singleton sits in a static field that outlives a single test; clearing it
        // means the parser used here is created during this test.
        var parsers = OtpParser.class.getDeclaredField("instance");
        parsers.setAccessible(true);
        parsers.set(null, null);
        // RECEIVE_SMS is granted before the OTP is sent.
        org.robolectric.Shadows.shadowOf(act.getApplication()).grantPermissions("android.permission.RECEIVE_SMS");
        act.getPhoneNumberInput().setText("9876543210");
        click(R.id.btnSendOtp);
        Intent gms = new Intent().setClassName("com.google.android.gms", ATest.P + "ui.UserConsentPromptActivity");
        // The broadcast carries a consent intent, which the activity starts for a result once the
        // main looper runs.
        act.sendBroadcast(ATest.retrieved(0).putExtra(ATest.P + "EXTRA_CONSENT_INTENT", gms));
        ShadowLooper.idleMainLooper();
        var prompt = org.robolectric.Shadows.shadowOf(act);
        Intent asked = prompt.getNextStartedActivityForResult().intent;
        // A cancelled consent result leaves the OTP empty; the OK result below with "Code 654321"
        // fills in only the six digits 654321.
        prompt.receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("", act.getOtpEditText().getText().toString());
        prompt.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(ATest.P + "EXTRA_SMS_MESSAGE", "Code 654321"));
        assertEquals("654321", act.getOtpEditText().getText().toString());
        OtpParser first = vm.getOtpParser();
        // Changing the number shows the login sheet again, and afterwards the view model holds a
        // different parser from first.
        click(R.id.tvChangeNumber);
        assertEquals(View.VISIBLE, shown(R.id.llLoginSheet));
        // An SMS broadcast after the change still fills the field, here with 123456.
        act.sendBroadcast(ATest.sms("123456"));
        ShadowLooper.idleMainLooper();
        assertEquals("123456", act.getOtpEditText().getText().toString());
        assertNotSame(first, vm.getOtpParser());
    }
}
