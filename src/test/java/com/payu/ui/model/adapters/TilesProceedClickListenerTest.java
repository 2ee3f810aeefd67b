/*
 * Drives three option tiles from the Pay screen: each tile's action button records a payment-state
 * update, but analytics events appear only for the first, card-typed tile.
 */
package com.payu.ui.model.adapters;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.ViewGroup;
import com.payu.base.models.*;
import com.payu.ui.R;
import com.payu.ui.model.utils.AnalyticsUtils;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TilesProceedClickListenerTest extends ScreenTestBase {
    @Test
    public void paymentTileProceed() {
        PaymentOption o = opt(new PaymentOption(), "card");
        o.setAdditionalCharge(12.5);
        ViewGroup list = options(o, opt(new PaymentOption(), "xyz"), new PaymentOption());
        click(list.getChildAt(0), R.id.btnOptionAction);
        // updatePaymentState stores the option first and the extra value second, so index 0 is the
        // tapped option and index 1 a Bundle.
        assertSame(o, api.calls.get(0));
        // The 12.5 set on the option reaches the Bundle under the key additionalCharge.
        assertEquals(12.5, ((Bundle) api.calls.get(1)).getDouble("additionalCharge"), 0);
        List<JSONObject> log = AnalyticsUtils.INSTANCE.getLoggedEvents();
        int n = log.size();
        String d = "\"event\":\"Tiles Proceed Clicked\",\"data\":{\"CTA name\":\"Cards\",\"position\":0,\"isTiles\":true}}";
        // One click logs the same event twice, once per sink, so the last two log entries are
        // compared together.
        assertEquals("[{\"sink\":\"clevertap\"," + d + ", {\"sink\":\"kibana\"," + d + "]", log.subList(n - 2, n).toString());
        click(list.getChildAt(1), R.id.btnOptionAction);
        // Each click adds two entries: 2 after the first tile, 4 after the second, 6 after the
        // third, while the log stays at n.
        assertEquals(4, api.calls.size());
        click(list.getChildAt(2), R.id.btnOptionAction);
        assertEquals(6, api.calls.size());
        assertEquals(n, log.size());
    }
}
