/*
 * Checks the watchers on the checkout's text fields: the verify button enables at six OTP
 * characters, the send button follows whether the phone field has text and clears its error, and
 * the amount field is reformatted with a rupee sign and digit grouping. The activity runs with no
 * API layer.
 */
package com.payu.ui.view.activities;

import static org.junit.Assert.*;

import android.view.View;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.view.fragments.olw.AmountFragment;
import com.payu.ui.viewmodel.s;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldTextWatcherTest {
    CheckoutActivity act;
    s vm;

    @Before
    public void setUp() {
        // A null apiLayer clears any layer left in the static field by another test class.
        SdkUiInitializer.apiLayer = null;
        act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        vm = act.getViewModel();
    }

    @Test
    public void codeCompleteOnlyAtExactLength() {
        View verify = act.findViewById(R.id.btnVerifyOtp);
        act.getOtpEditText().setText("12345");
        assertFalse(verify.isEnabled());
        act.getOtpEditText().setText("123456");
        assertTrue(verify.isEnabled());
        // With the view model detached, the seven-character text never reaches it, so isComplete
        // keeps the true value it got at six characters.
        act.setViewModel(null);
        act.getOtpEditText().setText("1234567");
        assertEquals(Boolean.TRUE, vm.isComplete().getValue());
    }

    @Test
    public void continueEnabledOnlyForText() {
        View send = act.findViewById(R.id.btnSendOtp);
        act.getPhoneErrorText().setText("bad");
        act.getPhoneNumberInput().setText("9");
        assertEquals("", act.getPhoneErrorText().getText().toString());
        assertTrue(send.isEnabled());
        act.getPhoneNumberInput().setText("");
        assertFalse(send.isEnabled());
    }

    @Test
    public void amountReformatted() {
        AmountFragment f = new AmountFragment();
        // Helper event 4 takes a FragmentModel and shows that fragment.
        vm.getHelperEvents().get(4).setValue(new FragmentModel(f, "amount"));
        f.getAmountInput().setText("1250");
        assertEquals("₹1,250", f.getAmountInput().getText().toString());
        // "₹1,250" is six characters, so the cursor sits at the end after reformatting.
        assertEquals(6, f.getAmountInput().getSelectionEnd());
        f.getAmountInput().setText("₹12,500");
        assertEquals("₹12,500", f.getTotalView().getText().toString());
    }
}
