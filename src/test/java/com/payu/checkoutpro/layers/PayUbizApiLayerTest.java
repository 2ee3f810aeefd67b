package com.payu.checkoutpro.layers;

import static org.junit.Assert.*;

import android.content.Intent;
import com.payu.base.models.*;
import com.payu.socketverification.polling.PayUServerStub;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.s;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.function.Supplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayUbizApiLayerTest {
    HttpServer server;
    String base;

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
}
