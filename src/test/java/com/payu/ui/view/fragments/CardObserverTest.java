/*
 * Exercises CardDetailsFragment on a checkout through an Api whose asynchronous answers are given
 * by hand: card BIN details, EMI options and EMI calculation each store their callback, and answer
 * delivers a reply to it. Each test launches a fresh activity with the static offer and selection
 * state reset, opens the fragment through helper event 4, then types, clicks and answers while
 * checking the fragment's views and its CardViewModel. The progress dialog helper is static, so
 * tearDown hides any dialog left open.
 */
package com.payu.ui.view.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.payu.base.models.*;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutClickListenerTest;
import com.payu.ui.viewmodel.CardViewModel;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

// The card screen (and ThemeVisibilityObserver) driven by typing, clicks and the server's answers.
@RunWith(RobolectricTestRunner.class)
public class CardObserverTest {
    // An API layer whose last asked-for answer the test gives.
    public static class Api extends CheckoutClickListenerTest.Api {
        /**
         * Holds only the most recent callback, so answer always replies to the last request made.
         */
        Function1 cb;
        public void fetchCardBinInfo(String b, Function1 c) { cb = c; }
        public void fetchEmiOptions(Function1 c) { cb = c; }
        public void calculateEmi(CalculateEmiRequest r, Function1 c) { super.calculateEmi(r, c); cb = c; }
        /**
         * String answers become JSONObjects, with unquoted keys accepted, other objects pass as
         * they are; idling lets observers run before the next assert.
         */
        void answer(Object r) throws Exception { cb.invoke(r instanceof String ? new JSONObject((String) r) : r); idle(); }
    }

    Api api = new Api();
    CheckoutActivity act;
    CardDetailsFragment f;
    CardViewModel vm;

    static CheckoutActivity launch(CheckoutClickListenerTest.Api api) {
        SdkUiInitializer.apiLayer = api;
        // InternalConfig is static and keeps its values between tests, so the offer and selection
        // flags are reset before each launch.
        InternalConfig.setSelectedOfferInfo(null);
        InternalConfig.setPaymentOptionSelected(false);
        return Robolectric.buildActivity(CheckoutActivity.class).setup().get();
    }

    @Before
    public void setUp() {
        act = launch(api);
        open();
    }

    @After
    public void tearDown() { ViewUtils.INSTANCE.hideProgressDialog(); }

    void open() {
        f = new CardDetailsFragment();
        // Helper event 4 shows the fragment, and its CardViewModel is read only after that.
        act.getViewModel().getHelperEvents().get(4).setValue(new FragmentModel(f, "card"));
        vm = f.getCardViewModel();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void type(TextView v, String text) { v.setText(text); idle(); }

    static void click(View v) { v.performClick(); idle(); }

    /**
     * An additional charge of 20 with 18% GST, and an amount range of 100 to 2000 that the
     * service-charge test checks against.
     */
    static final String CARD = "{bankName:HDFC,cardType:AMEX,cardCategory:CREDIT,additionalCharge:20,gstPercentageValue:18,minAmount:100,maxAmount:2000}";

    /**
     * The first tenure row of the EMI list.
     */
    View tenure() { return ((ViewGroup) f.getRootLayout().findViewById(R.id.llTenures)).getChildAt(0); }

    @Test
    public void typingACard() throws Exception {
        assertFalse(f.getProceedButton().isEnabled());
        f.getClearableInput().setText("ab");
        type(f.getExpiryView(), "12/30");
        // A complete expiry moves focus on to the limited input.
        assertTrue(f.limitedInputField.hasFocus());
        type(f.getCardNumberView(), "378282246310005");
        // Typing a card number shows the overlay and sets the view-tree listener while the BIN
        // answer is pending.
        assertEquals(View.VISIBLE, f.getOverlayView().getVisibility());
        assertNotNull(f.getViewTreeListener());
        api.answer(CARD);
        assertEquals(View.GONE, f.getOverlayView().getVisibility());
        assertEquals(View.VISIBLE, f.getFadingView().getVisibility());
        assertEquals(act.getColor(R.color.payu_color_0d1b2e), f.getEmiLabelTextView().getCurrentTextColor());
        assertEquals("CREDIT AMEX", vm.getPaymentOption().getCardBinInfo().getCardCategory() + " " + vm.getPaymentOption().getCardBinInfo().getCardType());
        assertTrue(dialogShown());
        // The EMI answer gives HDFC one tenure keyed "3"; delivering it hides the progress dialog.
        api.answer("{HDFC:{'3':340}}");
        assertFalse(dialogShown());
        click(f.getEmiSelectionLayout());
        assertTrue(f.getBottomSheet().isAdded());
        assertSame(f, f.getBottomSheet().getListener());
        // Choosing a tenure closes the sheet and shows "3" as the selection.
        click(tenure());
        assertNull(f.getBottomSheet());
        assertEquals("3", f.getSelectedEmiTextView().getText().toString());
        assertEquals(View.VISIBLE, f.getSelectedEmiTextView().getVisibility());
        type(f.limitedInputField, "1234");
        // The length filter caps the field at 4 characters, and a full entry moves focus away.
        assertEquals(4, ((InputFilter.LengthFilter) f.limitedInputField.getFilters()[0]).getMax());
        assertFalse(f.limitedInputField.hasFocus());
        assertTrue(f.getProceedButton().isEnabled());
        assertEquals("ab", f.getClearableInput().getText().toString());
        // Proceed must hide the soft keyboard and then show the progress dialog.
        assertHidesKeyboard(f.getProceedButton(), f.getProceedButton()::performClick);
        assertTrue(dialogShown());
        type(f.getCardNumberView(), "4111111111");
        // The new answer lacks minAmount, and the earlier tenure choice is dropped: selection -1,
        // light-gray stroke, no selected text.
        api.answer(CARD.replace("minAmount", "x"));
        assertEquals(-1, f.getEmiTenuresAdapter().getSelected());
        assertEquals(Color.LTGRAY, shadowOf((GradientDrawable) f.getEmiSelectionLayout().getBackground()).getStrokeColor());
        assertEquals(View.GONE, f.getSelectedEmiTextView().getVisibility());
        // Clearing the card number also clears the other input and hides the fading view.
        type(f.getCardNumberView(), "");
        assertEquals("", f.getClearableInput().getText().toString());
        assertEquals(View.GONE, f.getFadingView().getVisibility());
    }

    static boolean dialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void serviceChargeUsesRangeAndDiscount() throws Exception {
        type(f.getCardNumberView(), "411111");
        api.answer(CARD);
        // No tenure is chosen yet, so there is no service charge.
        assertNull(vm.getServiceChargeAmount().getValue());
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(100.0, null, null, null, null));
        api.answer("{HDFC:{'3':340}}");
        click(tenure());
        // 20 plus 18% GST on 20 gives 20 + 3.6 = 23.6.
        assertEquals(23.6, vm.getServiceChargeAmount().getValue(), 1e-9);
        // A 950 discount leaves 1000 - 950 = 50, under the card's minAmount of 100, so no charge
        // is computed.
        InternalConfig.getSelectedOfferInfo().setTotalInstantDiscount(950.0);
        click(tenure());
        assertNull(vm.getServiceChargeAmount().getValue());
    }

    /**
     * Robolectric records popup windows on the application's shadow.
     */
    static ShadowApplication popups() { return shadowOf(RuntimeEnvironment.getApplication()); }

    static void assertHidesKeyboard(View view, Runnable action) {
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the check after action proves the action hid it.
        imm.showSoftInput(view, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        action.run();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /**
     * Stroke color of the input layout's drawable, which tracks whether the card number field has
     * focus.
     */
    int stroke() { return shadowOf((GradientDrawable) f.getInputLayout().getBackground()).getStrokeColor(); }

    @Test
    public void focusStrokeAndTooltips() {
        // Focus on the card number paints stroke and label in the primary color and hides the
        // hint; moving focus to expiry reverses all three.
        f.getCardNumberView().requestFocus();
        assertEquals(act.getColor(R.color.one_payu_colorPrimary), stroke());
        assertEquals(act.getColor(R.color.one_payu_colorPrimary), f.getLabelTextView().getCurrentTextColor());
        assertEquals(View.GONE, f.getHintView().getVisibility());
        f.getExpiryView().requestFocus();
        assertEquals(Color.LTGRAY, stroke());
        assertEquals(act.getColor(R.color.payu_color_0d1b2e), f.getLabelTextView().getCurrentTextColor());
        assertEquals(View.VISIBLE, f.getHintView().getVisibility());
        // The text tooltip shows the CVV label, and the image tooltip the Visa drawable.
        click(f.getTextToolTipAnchor());
        View tip = popups().getLatestPopupWindow().getContentView();
        assertEquals(act.getString(R.string.payu_label_etCvv), ((TextView) tip).getText().toString());
        click(f.getImageToolTipAnchor());
        tip = popups().getLatestPopupWindow().getContentView();
        assertEquals(R.drawable.payu_visa, shadowOf(((ImageView) tip).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void alternateViews() {
        click(f.getDefaultLabelView());
        // VISIBLE is 0, so the OR of the three is 0 only when each view is visible.
        assertEquals(View.VISIBLE, f.getAlternateLayout().getVisibility() | f.getAlternateLabelView().getVisibility() | f.getAlternateIconView().getVisibility());
        // GONE is 8 and INVISIBLE 4, so an AND equals 8 only when every view is gone: 8 & 4 and 8
        // & 0 are both 0.
        assertEquals(View.GONE, f.getCardInputView().getVisibility() & f.getDefaultLabelView().getVisibility());
        click(f.getAlternateIconView());
        assertEquals(View.GONE, f.getAlternateLayout().getVisibility() & f.getAlternateLabelView().getVisibility() & f.getAlternateIconView().getVisibility());
        assertEquals(View.VISIBLE, f.getCardInputView().getVisibility() | f.getDefaultLabelView().getVisibility());
    }

    @Test
    public void offerSummary() {
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(null, null, Map.of("a", new PayUOfferDetails("k1", "", ""), "b", new PayUOfferDetails("k2", "", "")), null, null));
        // The offer is set before open, so the newly opened fragment is the one that shows it.
        open();
        // Two offers in the map give a title with the count "2" and no description.
        assertEquals(act.getString(R.string.payu_offer_applied_text, "2"), f.getOfferTitleTextView().getText().toString());
        assertEquals(View.GONE, f.getOfferDescriptionTextView().getVisibility());
    }
}
