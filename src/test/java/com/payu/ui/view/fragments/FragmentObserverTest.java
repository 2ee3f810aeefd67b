/*
 * Robolectric tests drive the EMI flow of a PaymentFragment inside a launched CheckoutActivity,
 * feeding server answers through the Api fake from CardObserverTest and then asserting on views,
 * EmiViewModel state and recorded calls. setUp sets static InternalConfig offer state first, then
 * attaches the fragment and only then reads its EmiViewModel. Each test answers the pending
 * requests one by one, and each answer's effect is checked before the next answer is fed.
 */
package com.payu.ui.view.fragments;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.payu.base.models.*;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import com.payu.ui.R;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.EmiViewModel;
import com.payu.ui.viewmodel.s;
import java.util.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The EMI screen driven by clicks and the server's answers.
@RunWith(RobolectricTestRunner.class)
public class FragmentObserverTest {
    /**
     * Requests the screen sends are kept in api.calls in order, and answer() supplies the reply to
     * the pending one.
     */
    CardObserverTest.Api api = new CardObserverTest.Api();
    CheckoutActivity act;
    PaymentFragment f;
    EmiViewModel emi;
    s checkout;

    @Before
    public void setUp() {
        act = CardObserverTest.launch(api);
        checkout = act.getViewModel();
        // HDFC is the only bank in the offer map, and "Not on this card" is the text the snackbar
        // shows once the offer answer is "{}".
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(null, null, Map.of("HDFC", new PayUOfferDetails()), null, "Not on this card"));
        // The offer key "k1" set here is why the calculate-EMI request's selected offers equal
        // ["k1"] in both tests.
        InternalConfig.setUserSelectedOfferInfo(new PayUOfferDetails("k1", "Bank offer", null));
        f = new PaymentFragment();
        f.setCheckoutViewModel(checkout);
        // Posting to helper event 4 is what attaches the fragment under the tag "emi", so the view
        // model is read only after this call.
        checkout.getHelperEvents().get(4).setValue(new FragmentModel(f, "emi"));
        emi = f.getEmiViewModel();
    }

    /**
     * Progress dialogs go through the ViewUtils singleton, so one left showing would carry into
     * the next test.
     */
    @After
    public void tearDown() { ViewUtils.INSTANCE.hideProgressDialog(); }

    static EMIOption option(String bank) {
        EMIOption o = new EMIOption();
        o.setBankName(bank);
        return o;
    }

    /**
     * This assumes the snackbar's TextView is the last child added to the content view; any other
     * last child makes the cast fail.
     */
    String snackBar() {
        ViewGroup content = act.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void openingListsBanksAndOffers() throws Exception {
        assertEquals("EMI", emi.getTransactionType());
        assertTrue(f.isOfferSelected());
        assertEquals(View.VISIBLE, f.getLoadingOverlay().getVisibility());
        EMIOption hdfc = option("HDFC");
        api.answer(new ArrayList<>(List.of(hdfc, option("SBI"))));
        assertEquals(View.GONE, f.getLoadingOverlay().getVisibility());
        assertEquals(View.VISIBLE, f.getFooterView().getVisibility());
        // Unlike chosenOptionWithoutValidatedOfferKeepsBanks, two answered banks shrink to one
        // option, and it is a copy rather than the answered object.
        assertNotSame(hdfc, f.getEmiOptions().get(0));
        assertEquals(1, f.getEmiOptions().size());
        assertEquals(List.of("k1"), emi.getCalculateEmiRequest().getValue().getSelectedOffers());
        assertEquals(1000.0, ((CalculateEmiRequest) api.calls.get(0)).getAmount(), 0);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // This answer closes the progress dialog, and a different dialog has since become the
        // latest one shown.
        api.answer("{HDFC:{}}");
        assertFalse(progress.isShowing());
        assertNotSame(progress, ShadowDialog.getLatestDialog());
        api.answer("{}");
        assertEquals("Not on this card", snackBar());
        assertEquals(2, emi.getSelectedEmiOptions().size());
        assertFalse(emi.isOfferApplied());
        assertEquals(View.GONE, f.getBannerView().getVisibility());
    }

    @Test
    public void chosenOptionWithoutValidatedOfferKeepsBanks() throws Exception {
        InternalConfig.setPaymentOptionSelected(true);
        api.answer(new ArrayList<>(List.of(option("HDFC"), option("SBI"))));
        assertNull(f.getCachedEmiOptions());
        assertEquals(2, f.getEmiOptions().size());
        assertEquals(List.of("k1"), emi.getCalculateEmiRequest().getValue().getSelectedOffers());
    }

    @Test
    public void pickingABankAndPaying() throws Exception {
        // Paying stays disabled until a tenure row is picked in the bottom sheet.
        assertFalse(f.getActionButton().isEnabled());
        api.answer(new ArrayList<>(List.of(option("HDFC"))));
        api.answer("{}");
        CardObserverTest.click(f.getImageView());
        assertTrue(f.getBottomSheet().isAdded());
        CardObserverTest.click(((ViewGroup) f.getRootView().findViewById(R.id.llTenures)).getChildAt(0));
        assertNull(f.getBottomSheet());
        assertTrue(f.getActionButton().isEnabled());
        assertNotNull(((BitmapDrawable) f.getImageView().getDrawable()).getBitmap());
        CardObserverTest.click(f.getErrorContainer());
        // By this point the EMI list, the offer check and the calculate-EMI request make three
        // recorded calls.
        assertEquals(3, api.calls.size());
        assertEquals(act.getString(R.string.payu_tenure_revisit_message), snackBar());
        // An ErrorResponse answer puts its message into the error text and shows the error
        // container.
        api.answer(new ErrorResponse("Failed", null));
        assertEquals("Failed", f.getErrorText().getText().toString());
        assertEquals(View.VISIBLE, f.getErrorContainer().getVisibility());
        CardObserverTest.click(f.getImageView());
        CardObserverTest.assertHidesKeyboard(f.getActionButton(), f.getActionButton()::performClick);
        assertNull(f.getBottomSheet());
        assertTrue(CardObserverTest.dialogShown());
        // The activity's error callback is what dismisses the dialog shown by the pay click.
        act.onError(new ErrorResponse("x", null));
        assertFalse(CardObserverTest.dialogShown());
    }
}
