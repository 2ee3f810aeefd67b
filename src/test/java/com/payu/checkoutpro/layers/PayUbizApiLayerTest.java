/*
 * End-to-end screen tests: a local test server answers the API layer, CheckoutActivity is built
 * with its base URL, and the tests click through the payment screens, checking values the server
 * returns and amounts computed from them. The server reads its answers from static tables, so
 * startServer resets options, offers and colour, and the static apiLayer is cleared before and
 * after each test so no layer leaks between tests. Answers arrive on other threads, so await polls
 * a value until it is non-null, idling the main looper between polls.
 */
package com.payu.checkoutpro.layers;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import com.payu.base.models.*;
import com.payu.socketverification.polling.PayUServerStub;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.adapters.ScreenTestBase;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.*;
import com.payu.ui.viewmodel.s;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.function.Supplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayUbizApiLayerTest extends ScreenTestBase {
    HttpServer server;
    String base;

    @Before
    public void startServer() throws Exception {
        server = PayUServerStub.start("success", "");
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The options table is cleared before refilling because it is static and would otherwise
        // keep another test's entries.
        PayUServerStub.OPTIONS.clear();
        PayUServerStub.OPTIONS.put("HDFC", 2.0);
        PayUServerStub.OPTIONS.put("SBI", 1.0);
        PayUServerStub.OFFERS.put("HDFC", new org.json.JSONObject("{title:'10% off',percent:10,sku:true}"));
        PayUServerStub.primaryColor = "#112233";
        SdkUiInitializer.apiLayer = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
        SdkUiInitializer.apiLayer = null;
    }

    static <T> T await(Supplier<T> v) throws InterruptedException {
        // Up to 250 polls 20 ms apart, about five seconds, idling the main looper each round; on
        // timeout the last value, possibly null, is returned.
        for (int i = 0; i < 250 && v.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return v.get();
    }

    @Test
    public void startFetchesOptionsOffersAndConfig() throws Exception {
        PayUServerStub.BINS.put("411111", new org.json.JSONObject("{bankName:HDFC,gstPercentageValue:18,minAmount:100,maxAmount:1000}"));
        PayUServerStub.MODES.put("SBI", "EMI");
        PayUServerStub.RATES.put("HDFC", 20.0);
        PayUServerStub.RATES.put("ICICI", 20.0);
        PayUServerStub.OFFERS.put("ICICI", new org.json.JSONObject());
        PayUServerStub.offerImageUrl = base;
        Intent in = new Intent().putExtra("baseUrl", base).putExtra("amount", "500");
        CheckoutActivity act = Robolectric.buildActivity(CheckoutActivity.class, in).setup().get();
        s vm = act.getViewModel();
        List<?> options = (List<?>) await(() -> vm.getPaymentOptions().getValue());
        assertEquals(2, options.size());
        PaymentOption hdfc = (PaymentOption) options.get(0);
        assertEquals(10.0, hdfc.getAdditionalCharge(), 1e-9);
        await(() -> vm.getOffers().getValue());
        // The offer's 10 percent of the 500 amount gives the total instant discount of 50.
        assertEquals(50.0, InternalConfig.getSelectedOfferInfo().getTotalInstantDiscount(), 0);
        assertNotNull(vm.getHelperEvents().get(2).getValue());
        // The colour set on the server reaches the config once the layer exists.
        assertEquals("#112233", await(() -> SdkUiInitializer.apiLayer.getConfig().getPrimaryColor()));
        // Pay, then EMI: the stand-in's banks, offer image and banner, the picked bank's plan and charges; reopened, then back.
        act.findViewById(R.id.btnPay).performClick();
        ViewGroup modes = (ViewGroup) ((ViewGroup) act.getHelper().getCurrentFragment().getView()).getChildAt(2);
        modes.getChildAt(1).performClick();
        var emi = (PaymentFragment) act.getHelper().getCurrentFragment();
        TextView plan = emi.getMessageView();
        ViewGroup banks = act.findViewById(R.id.llTenures);
        View row = await(() -> banks.getChildAt(1));
        assertEquals("HDFC", ((TextView) row.findViewById(R.id.tvOptionName)).getText());
        assertEquals(base, await(vm::getImageUrl));
        assertEquals(View.VISIBLE, emi.getBannerView().getVisibility());
        assertEquals("10% off", emi.getBannerText().getText().toString());
        row.performClick();
        assertEquals("₹175", await(() -> plan.length() > 0 ? plan.getText() : null).toString());
        assertEquals("3", emi.getEmiViewModel().getTransactionType());
        assertEquals("₹10", emi.getInfoText().getText().toString());
        // 511.8 equals the 500 amount plus the 10 charge shown above plus 18% of that charge.
        assertEquals("₹511.8", ((TextView) emi.getActionButton()).getText().toString());
        banks.getChildAt(0).performClick();
        // Picking the first bank row hides the charges box.
        assertEquals(View.GONE, emi.getInfoContainer().getVisibility());
        act.onBackPressed();
        modes.getChildAt(1).performClick();
        var again = (PaymentFragment) act.getHelper().getCurrentFragment();
        await(() -> ((ViewGroup) again.getRootView().findViewById(R.id.llTenures)).getChildAt(0)).performClick();
        // On the reopened screen the first row opens a dialog, and back dismisses it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        act.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The card screen: a new card's own option; with the offer's discount inside the bank's EMI range, its charge shows.
        modes.getChildAt(0).performClick();
        var card = (CardDetailsFragment) act.getHelper().getCurrentFragment();
        TextView m = card.getMessageTextView();
        card.getCardNumberView().setText("5111111111111111");
        // A number matching no configured BIN gives Unknown card; one matching 411111 clears the
        // message and shows that BIN's bank.
        assertEquals("Unknown card", await(() -> m.length() > 0 ? m.getText() : null).toString());
        card.getCardNumberView().setText("4111111111111111");
        assertEquals(0, m.length());
        TextView bank = card.getInstallmentTextView();
        assertEquals("HDFC", await(() -> bank.length() > 0 ? bank.getText() : null).toString());
        // 11.8 equals the 10 charge plus 18% of it, the BIN's GST percentage.
        assertEquals("₹11.8", card.getExtraInfoView().getText().toString());
        assertEquals(View.VISIBLE, card.getSkuOfferView().getVisibility());
        // The BIN lookup doesn't write into the listed HDFC option.
        assertNull(hdfc.getCardBinInfo());
        card.getProceedButton().performClick();
        // Proceeding removes the card screen without leaving a dialog open.
        await(() -> card.isAdded() ? null : 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void paymentAnswersReachTheScreen() throws Exception {
        PayUServerStub.MODES.put("SBI", "SODEXO");
        PayUServerStub.MODES.put("AXIS", "UPI");
        PayUServerStub.OPTIONS.put("AXIS", 1.0);
        // No amount extra is passed in this test.
        CheckoutActivity act = Robolectric.buildActivity(CheckoutActivity.class, new Intent().putExtra("baseUrl", base)).setup().get();
        await(() -> act.getViewModel().getPaymentOptions().getValue());
        act.findViewById(R.id.btnPay).performClick();
        var h = act.getHelper();
        var tiles = h.getCurrentFragment();
        // An option chosen (quick pay) under an open card screen: the offer, not validated for its bank, is hidden.
        ViewGroup t = (ViewGroup) tiles.getView(), modes = (ViewGroup) t.getChildAt(3);
        modes.getChildAt(0).performClick();
        var card = (CardDetailsFragment) h.getCurrentFragment();
        assertEquals(View.VISIBLE, card.getOfferLayout().getVisibility());
        ((ViewGroup) t.getChildAt(4)).getChildAt(2).performClick();
        assertNotNull(await(() -> card.getOfferLayout().getVisibility() == View.GONE ? 1 : null));
        act.onBackPressed();
        // Back returns to the same tiles fragment.
        assertSame(tiles, h.getCurrentFragment());
        // The UPI sheet's save choice reaches the payment, whose answer closes the screen.
        modes.getChildAt(2).performClick();
        var fm = act.getSupportFragmentManager();
        // E is called after each step, before fragments are looked up by tag.
        fm.E();
        View upi = fm.findFragmentByTag("UPI").getView();
        upi.findViewById(R.id.cbSaveCard).performClick();
        fm.E();
        fm.findFragmentByTag("saveCardPicker").getView().performClick();
        fm.E();
        assertNull(fm.findFragmentByTag("saveCardPicker"));
        upi.findViewById(R.id.btnSheetAction).performClick();
        assertNotNull(await(() -> tiles.isAdded() ? null : 1));
        // The server recorded AXIS as saved, and back then empties the helper's fragment stack.
        assertTrue(PayUServerStub.SAVED.contains("AXIS"));
        act.onBackPressed();
        assertTrue(h.getFragmentStack().isEmpty());
        PayUServerStub.OPTIONS.remove("SBI");
        ((ViewGroup) act.findViewById(R.id.llOptions)).getChildAt(1).performClick();
        act.findViewById(R.id.btnPay).performClick();
        // With SBI removed from the options, paying with the second listed option logs a Make
        // Payment event and shows an Unknown payment option sheet.
        assertEquals("Make Payment", lastEvent().opt("event"));
        View sheet = await(() -> h.getBottomSheet()).getView();
        assertEquals("Unknown payment option", ((TextView) sheet.findViewById(R.id.tvSheetMessage)).getText());
        sheet.findViewById(R.id.btnSheetAction).performClick();
        // The sheet's action clears it and starts an activity for result with request code 102.
        assertNull(h.getBottomSheet());
        assertEquals(102, org.robolectric.Shadows.shadowOf(act).getNextStartedActivityForResult().requestCode);
    }
}
