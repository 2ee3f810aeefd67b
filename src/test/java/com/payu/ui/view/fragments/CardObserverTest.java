package com.payu.ui.view.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.payu.base.models.*;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.model.models.ToolTipModel;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutClickListenerTest;
import com.payu.ui.viewmodel.CardViewModel;
import com.payu.ui.viewmodel.Event;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CardObserverTest {
    CheckoutActivity act;
    CardDetailsFragment f;
    CardViewModel vm;

    static CheckoutActivity launch(CheckoutClickListenerTest.Api api) {
        SdkUiInitializer.apiLayer = api;
        InternalConfig.setSelectedOfferInfo(null);
        InternalConfig.setPaymentOptionSelected(false);
        return Robolectric.buildActivity(CheckoutActivity.class).setup().get();
    }

    @Before
    public void setUp() {
        act = launch(new CheckoutClickListenerTest.Api());
        f = new CardDetailsFragment();
        act.getViewModel().getHelperEvents().get(4).setValue(new FragmentModel(f, "card"));
        vm = f.getCardViewModel();
    }

    void post(int i, Object v) {
        vm.getStreams().get(i).setValue(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewUpdates() {
        post(0, false);
        assertFalse(f.getProceedButton().isEnabled());
        post(0, true);
        assertTrue(f.getProceedButton().isEnabled());
        f.getClearableInput().setText("ab");
        post(1, false);
        assertEquals("ab", f.getClearableInput().getText().toString());
        post(1, true);
        assertEquals("", f.getClearableInput().getText().toString());
        post(2, R.color.payu_color_0d1b2e);
        assertEquals(act.getColor(R.color.payu_color_0d1b2e), f.getLabelTextView().getCurrentTextColor());
        post(10, "HDFC");
        assertEquals("HDFC", f.getInstallmentTextView().getText().toString());
        post(11, false);
        assertEquals(act.getString(R.string.payu_select_installment), f.getInstallmentTextView().getText().toString());
        post(13, "3 months");
        post(12, true);
        assertEquals("3 months", f.getSelectedEmiTextView().getText().toString());
        assertEquals(View.VISIBLE, f.getSelectedEmiTextView().getVisibility());
        post(12, false);
        post(19, false);
        assertEquals(View.GONE, f.getSelectedEmiTextView().getVisibility() | f.getExtraInfoView().getVisibility());
        post(25, 3);
        InputFilter[] filters = f.limitedInputField.getFilters();
        assertEquals(3, ((InputFilter.LengthFilter) filters[0]).getMax());
        assertEquals(1, filters.length);
        post(3, true);
        assertEquals(View.VISIBLE, f.getOverlayView().getVisibility());
        assertNotNull(f.getViewTreeListener());
        post(3, false);
        assertEquals(View.GONE, f.getOverlayView().getVisibility());
        f.getFadingView().setVisibility(View.GONE);
        post(20, true);
        assertEquals(View.VISIBLE, f.getFadingView().getVisibility());
        post(20, false);
        assertEquals(View.GONE, f.getFadingView().getVisibility());
    }

    static boolean dialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void progressAndInputError() {
        post(21, false);
        assertFalse(dialogShown());
        post(21, true);
        assertTrue(dialogShown());
        post(22, new Event<>(false));
        assertFalse(dialogShown());
        post(22, new Event<>(true));
        assertTrue(dialogShown());
        post(7, "Invalid card");
        assertEquals("Invalid card", f.getMessageTextView().getText().toString());
        post(23, true);
        assertEquals("", f.getMessageTextView().getText().toString());
    }

    @Test
    public void serviceChargeUsesRangeAndDiscount() {
        post(5, 1000.0);
        post(14, new Pair<>(100.0, 2000.0));
        assertEquals(100.0, f.getAmountRangeStart(), 0);
        assertNull(vm.getServiceChargeAmount().getValue());
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(100.0, null, null, null, null));
        post(14, new Pair<>(100.0, 2000.0));
        assertEquals(900.0, vm.getServiceChargeAmount().getValue(), 0);
        post(14, new Pair<>(950.0, 2000.0));
        assertNull(vm.getServiceChargeAmount().getValue());
        post(28, true);
        assertNull(vm.getServiceChargeAmount().getValue());
        f.setAmountRangeStart(100.0);
        post(28, false);
        post(28, true);
        assertEquals(900.0, vm.getServiceChargeAmount().getValue(), 0);
    }

    static ShadowApplication popups() { return shadowOf(RuntimeEnvironment.getApplication()); }

    static void assertHidesKeyboard(View view, Consumer<Boolean> post) {
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        imm.showSoftInput(view, 0);
        post.accept(false);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        post.accept(true);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void focusStrokeAndTooltip() {
        post(26, true);
        assertTrue(f.limitedInputField.hasFocus());
        post(24, true);
        assertFalse(f.limitedInputField.hasFocus());
        post(15, true);
        assertEquals(act.getColor(R.color.payu_color_0d1b2e), f.getEmiLabelTextView().getCurrentTextColor());
        assertHidesKeyboard(f.limitedInputField, v -> post(16, v));
        post(4, null);
        post(6, null);
        assertNull(popups().getLatestPopupWindow());
        post(4, new ToolTipModel("CVV is on the back", 0));
        View tip = popups().getLatestPopupWindow().getContentView();
        assertEquals("CVV is on the back", ((TextView) tip).getText().toString());
        post(6, new ToolTipModel(null, R.drawable.payu_amex));
        tip = popups().getLatestPopupWindow().getContentView();
        assertEquals(R.drawable.payu_amex, shadowOf(((ImageView) tip).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void binInfoKeepsBothFields() {
        vm.setPaymentOption(new PaymentOption());
        post(17, "CREDIT");
        post(18, CardType.VISA);
        post(17, null);
        assertEquals("CREDIT", vm.getPaymentOption().getCardBinInfo().getCardCategory());
        assertEquals(CardType.VISA, vm.getPaymentOption().getCardBinInfo().getCardType());
    }

    @Test
    public void bottomSheetShownAndDismissed() {
        post(8, 2);
        assertTrue(f.getBottomSheet().isAdded());
        assertSame(f, f.getBottomSheet().getListener());
        post(9, false);
        assertNotNull(f.getBottomSheet());
        post(9, true);
        assertNull(f.getBottomSheet());
    }

    @Test
    public void offerSummary() {
        Map<String, PayUOfferDetails> offers = new LinkedHashMap<>();
        offers.put("a", new PayUOfferDetails("k1", "10% off", "on HDFC"));
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(null, null, offers, true, null));
        post(27, true);
        assertEquals("10% off", f.getOfferTitleTextView().getText().toString());
        assertEquals("on HDFC", f.getOfferDescriptionTextView().getText().toString());
        assertEquals(View.VISIBLE, f.getSkuOfferView().getVisibility());
        offers.put("b", new PayUOfferDetails("k2", "x", "y"));
        post(27, true);
        assertEquals(act.getString(R.string.payu_offer_applied_text, "2"), f.getOfferTitleTextView().getText().toString());
        assertEquals(View.GONE, f.getOfferDescriptionTextView().getVisibility());
        InternalConfig.setPaymentOptionSelected(true);
        post(27, true);
        assertEquals(View.GONE, f.getOfferLayout().getVisibility());
    }
}
