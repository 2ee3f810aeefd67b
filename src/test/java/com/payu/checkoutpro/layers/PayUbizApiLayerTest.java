package com.payu.checkoutpro.layers;

import static org.junit.Assert.*;

import android.content.Intent;
import com.payu.base.models.*;
import com.payu.socketverification.polling.PayUServerStub;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.SavedOptionsViewModel;
import com.payu.ui.viewmodel.s;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.function.Supplier;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayUbizApiLayerTest {
    HttpServer server;
    String base;
    final Object[] got = new Object[1];

    @Before
    public void setUp() throws Exception {
        server = PayUServerStub.start("success", "");
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        PayUServerStub.OPTIONS.clear();
        PayUServerStub.OPTIONS.put("HDFC", 2.0);
        PayUServerStub.OPTIONS.put("SBI", 1.0);
        PayUServerStub.OFFERS.put("o1", "10% off");
        PayUServerStub.primaryColor = "#112233";
        SdkUiInitializer.apiLayer = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
        SdkUiInitializer.apiLayer = null;
    }

    static <T> T await(Supplier<T> v) throws InterruptedException {
        for (int i = 0; i < 250 && v.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return v.get();
    }

    Object call(java.util.function.Consumer<kotlin.jvm.functions.Function1<Object, kotlin.Unit>> c) throws InterruptedException {
        got[0] = null;
        c.accept(r -> { got[0] = r; return kotlin.Unit.INSTANCE; });
        return await(() -> got[0]);
    }

    @Test
    public void startFetchesOptionsOffersAndConfig() throws Exception {
        Intent in = new Intent().putExtra("baseUrl", base).putExtra("amount", "500");
        s vm = Robolectric.buildActivity(CheckoutActivity.class, in).setup().get().getViewModel();
        List<?> options = (List<?>) await(() -> vm.getPaymentOptions().getValue());
        assertEquals(2, options.size());
        PaymentOption hdfc = (PaymentOption) options.get(0);
        assertEquals("HDFC", hdfc.getBankName());
        assertEquals(10.0, hdfc.getAdditionalCharge(), 1e-9);
        assertEquals(5.0, ((PaymentOption) options.get(1)).getAdditionalCharge(), 1e-9);
        List<?> offers = (List<?>) await(() -> vm.getOffers().getValue());
        assertEquals("10% off", ((PayUOfferDetails) offers.get(0)).getTitle());
        assertEquals("#112233", await(() -> SdkUiInitializer.apiLayer.getConfig().getPrimaryColor()));
    }

    @Test
    public void otpDeleteAndUnreachableServer() throws Exception {
        PayUbizApiLayer api = new PayUbizApiLayer(new PayUPaymentParams("100", null), new PayUCheckoutProConfig(null, base));
        HashMap<String, Object> p = new HashMap<>(Map.of("mobileNumber", "9876543210"));
        String id = ((JSONObject) call(cb -> api.fetchQuickPay(GlobalVaultAPIsCommand.SEND_OTP, p, cb))).getString("otpRequestId");
        p.clear();
        p.put("id", id);
        p.put("otp", "x");
        assertEquals(103, ((JSONObject) call(cb -> api.fetchQuickPay(GlobalVaultAPIsCommand.VERIFY_OTP, p, cb))).getInt("code"));
        p.put("otp", PayUServerStub.OTPS.get(id));
        assertFalse(((JSONObject) call(cb -> api.fetchQuickPay(GlobalVaultAPIsCommand.VERIFY_OTP, p, cb))).getString("userToken").isEmpty());

        SavedOptionsViewModel vm = new SavedOptionsViewModel();
        PaymentOption o = new PaymentOption();
        o.setBankName("SBI");
        vm.setOptions(List.of(o));
        api.deleteSavedOption(o, vm);
        assertEquals(Boolean.FALSE, await(() -> vm.getLoading().getValue()));
        assertTrue(vm.getOptions().isEmpty());
        assertEquals(Set.of("HDFC"), PayUServerStub.OPTIONS.keySet());

        server.stop(0);
        assertTrue(call(cb -> api.fetchPaymentOptions(null, cb)) instanceof ErrorResponse);
    }
}
