/*
 * Drives OtpButtonClickListener directly on a checkout over the recording
 * CheckoutClickListenerTest.Api: verification sends VERIFY_OTP only for six characters, reports
 * the outcome on the OTP views and runs an optional callback when a token comes back; resend sends
 * SEND_OTP again. The mobile number is set in setUp so the requests can carry it.
 */
package com.payu.ui.view.activities;

import static org.junit.Assert.*;

import android.view.View;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpButtonClickListenerTest {
    CheckoutClickListenerTest.Api api;
    CheckoutActivity act;
    int done;

    @Before
    public void setUp() {
        api = new CheckoutClickListenerTest.Api();
        SdkUiInitializer.apiLayer = api;
        act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // Before any request id is set, VERIFY_OTP below uses this number as its id.
        act.setMobileNumber("9876543210");
    }

    /**
     * Clears earlier calls so each result shows only what this click sent; onClick is called
     * directly rather than through the button.
     */
    String verify(String otp, OtpButtonClickListener l) {
        api.calls.clear();
        act.getOtpEditText().setText(otp);
        l.onClick(act.findViewById(R.id.btnVerifyOtp));
        return api.calls.toString();
    }

    @Test
    public void verifySubmitsSixCharacterOtp() {
        OtpButtonClickListener button = new OtpButtonClickListener(act, null, 0);
        assertEquals("[]", verify("12", button));
        assertEquals(act.getString(R.string.payu_otp_invalid), act.getOtpErrorView().getText().toString());
        // Six characters send one VERIFY_OTP with otpFlag false and the mobile number as id.
        assertEquals("[VERIFY_OTP {otp=123456, id=9876543210, otpFlag=false}]", verify("123456", button));
        assertEquals(View.GONE, act.getVerifyProgressGroup().getVisibility());
        assertEquals(View.GONE, act.getResendGroup().getVisibility());
        // The reply holds no userToken, so an error shows and no token is saved under
        // payu_global_vault.
        assertTrue(act.getOtpErrorView().length() > 0);
        assertFalse(act.getSharedPreferences("payu_global_vault", 0).contains("userToken"));
        OtpButtonClickListener withCallback = new OtpButtonClickListener(act, () -> { done++; return Unit.INSTANCE; }, 0);
        // The listener built with a callback sends nothing here; once r9 is set as the request id
        // it sends with id=r9.
        assertEquals("[]", verify("123456", withCallback));
        act.getViewModel().setOtpRequestId("r9");
        api.reply = "{userToken:t1}";
        assertTrue(verify("123456", withCallback).contains("id=r9"));
        // The reply {userToken:t1} runs the callback exactly once.
        assertEquals(1, done);
    }

    @Test
    public void resendSendsOtpAgain() {
        act.findViewById(R.id.tvResendOtp).performClick();
        assertEquals(act.getString(R.string.payu_resending_otp), act.getResendStatusView().getText().toString());
        assertEquals("[SEND_OTP {mobileNumber=9876543210}]", api.calls.toString());
    }
}
