package com.payu.ui.view.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.payu.base.models.*;
import com.payu.base.models.calculateEmi.CalculateEmiRequest;
import com.payu.ui.R;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutClickListenerTest;
import com.payu.ui.viewmodel.EmiViewModel;
import com.payu.ui.viewmodel.Event;
import com.payu.ui.viewmodel.s;
import java.util.*;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentObserverTest {
    CheckoutClickListenerTest.Api api = new CheckoutClickListenerTest.Api();
    CheckoutActivity act;
    PaymentFragment f;
    EmiViewModel emi;
    s checkout;

    @Before
    public void setUp() {
        act = CardObserverTest.launch(api);
        checkout = act.getViewModel();
        f = new PaymentFragment();
        f.setCheckoutViewModel(checkout);
        checkout.getHelperEvents().get(4).setValue(new FragmentModel(f, "emi"));
        emi = f.getEmiViewModel();
    }

    void post(int i, Object v) {
        emi.getStreams().get(i).setValue(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EMIOption option(String bank) {
        EMIOption o = new EMIOption();
        o.setBankName(bank);
        return o;
    }

    String snackBar() {
        ViewGroup content = act.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void offerFlags() {
        emi.setOfferApplied(true);
        post(0, new Event<>(false));
        assertEquals(Boolean.FALSE, checkout.getChangeOfferView().getValue());
        assertFalse(emi.isOfferApplied());
        post(8, new Event<>(true));
        assertTrue(emi.isOfferApplied());
        emi.setOfferApplied(false);
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(null, null, null, null, "Not on this card"));
        post(9, new Pair<>(new Event<>(true), null));
        assertEquals("Not on this card", snackBar());
        assertTrue(emi.isOfferApplied());
        post(6, null);
        assertEquals(act.getString(R.string.payu_tenure_revisit_message), snackBar());
        post(12, true);
        assertTrue(f.isOfferSelected());
        post(5, "NO_COST");
        assertEquals("NO_COST", emi.getTransactionType());
        post(26, true);
        assertEquals("EMI", emi.getTransactionType());
    }

    @Test
    public void amountsAndEmiRequests() {
        EMIOption o = option("HDFC");
        o.setAdditionalCharge(10.0);
        o.setGstPercentageValue(18.0);
        post(1, o);
        post(2, 100.0);
        assertEquals(128.0, checkout.getTotalAmount().getValue(), 0);
        CalculateEmiRequest r = new CalculateEmiRequest(false, List.of("HDFC"), List.of(), 100.0);
        post(3, r);
        post(4, false);
        assertEquals(List.of(r, r), api.calls);
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(null, null, Map.of("hdfc", new PayUOfferDetails()), null, null));
        post(13, new Event<>(true));
        CalculateEmiRequest made = emi.getCalculateEmiRequest().getValue();
        assertEquals(List.of("hdfc"), made.getSelectedOffers());
        assertEquals(1000.0, made.getAmount(), 0);
    }

    @Test
    public void viewUpdates() {
        post(7, true);
        assertEquals(View.VISIBLE, f.getLoadingOverlay().getVisibility());
        post(7, false);
        post(11, false);
        assertEquals(View.GONE, f.getLoadingOverlay().getVisibility() & f.getFooterView().getVisibility());
        post(14, false);
        assertFalse(f.getActionButton().isEnabled());
        Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        post(15, new ImageDetails(DrawableType.Bitmap, bmp));
        assertSame(bmp, ((BitmapDrawable) f.getImageView().getDrawable()).getBitmap());
        post(16, "Pick a tenure");
        post(22, "Bank offer");
        post(22, "");
        post(24, "Failed");
        post(25, null);
        assertEquals("Pick a tenure Bank offer Failed", f.getMessageView().getText() + " " + f.getBannerText().getText() + " " + f.getErrorText().getText());
        assertEquals(View.VISIBLE, f.getBannerView().getVisibility() | f.getErrorContainer().getVisibility());
        assertEquals(View.GONE, f.getInfoContainer().getVisibility());
        post(23, new Event<>(false));
        assertFalse(CardObserverTest.dialogShown());
        post(21, true);
        assertTrue(CardObserverTest.dialogShown());
        post(18, 1);
        post(20, false);
        assertTrue(f.getBottomSheet().isAdded());
        post(20, true);
        assertNull(f.getBottomSheet());
        post(18, 1);
        post(19, true);
        assertNull(f.getBottomSheet());
        CardObserverTest.assertHidesKeyboard(f.getActionButton(), v -> post(10, v));
    }

    @Test
    public void emiOptionsClonedAndFilteredByOffer() {
        EMIOption hdfc = option("HDFC");
        post(17, new ArrayList<>(List.of(hdfc, option("SBI"))));
        assertNotSame(hdfc, f.getEmiOptions().get(0));
        List<PaymentOption> all = f.getEmiOptions();
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo(null, null, Map.of("HDFC", new PayUOfferDetails()), null, null));
        InternalConfig.setUserSelectedOfferInfo(new PayUOfferDetails("k1", null, null));
        post(27, true);
        assertEquals(1, f.getEmiOptions().size());
        assertEquals(List.of("k1"), emi.getCalculateEmiRequest().getValue().getSelectedOffers());
        post(27, false);
        assertSame(all, emi.getSelectedEmiOptions());
        post(17, null);
        assertTrue(f.getEmiOptions().isEmpty());
    }
}
