/*
 * Subclasses get a CheckoutActivity built in setUp over a recording API layer, with the network
 * reported online, plus helpers that feed payment options, click views and read back what was
 * recorded. The Api appends two entries to its calls list for each saved-option delete or
 * payment-state update. rec appends each value it receives to got, and last and tap compare
 * against that. setUp must run first: it installs the API layer in SdkUiInitializer.apiLayer
 * before the activity is built, and every helper goes through act.
 */
package com.payu.ui.model.adapters;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.*;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.*;
import com.payu.base.models.*;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.AnalyticsUtils;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutClickListenerTest;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// Shared set-up: a checkout screen over an API layer recording delete and payment-state calls.
public abstract class ScreenTestBase {
    /**
     * Each recorded call adds exactly two entries, so calls can be read in pairs: the option at an
     * even index, then the listener or extra value after it.
     */
    public static class Api extends CheckoutClickListenerTest.Api {
        public Api() { getConfig().setPrimaryColor("#FF0000"); }
        public void deleteSavedOption(PaymentOption o, Object l) { calls.add(o); calls.add(l); }
        /**
         * Only the model's payment option is kept, not the model, so assertSame can check against
         * the option the test built.
         */
        public void updatePaymentState(PaymentModel m, Object t) { calls.add(m.getPaymentOption()); calls.add(t); }
    }

    Api api = new Api();
    CheckoutActivity act;
    List<Object> got = new ArrayList<>();
    Function1<Object, Unit> rec = x -> { got.add(x); return Unit.INSTANCE; };

    @Before
    public void setUp() {
        // Installed before buildActivity so the activity picks up this API layer while it is set
        // up.
        SdkUiInitializer.apiLayer = api;
        act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        net(true);
    }

    void net(boolean on) {
        ConnectivityManager cm = act.getSystemService(ConnectivityManager.class);
        NetworkCapabilities c = ShadowNetworkCapabilities.newInstance();
        // With on false the capabilities stay empty, so the active network reports no internet
        // capability.
        if (on) shadowOf(c).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), c);
    }

    Object last() { return got.get(got.size() - 1); }

    /**
     * The same string becomes both bank name and payment type, and the option is returned for
     * inline use.
     */
    static PaymentOption opt(PaymentOption o, String bank) { o.setBankName(bank); o.setPaymentType(bank); return o; }

    // The server's options reach the checkout; Pay opens the payment options: tiles, then a row a mode.
    ViewGroup options(PaymentOption... o) {
        act.getViewModel().getPaymentOptions().setValue(Arrays.asList(o));
        // Clicking Pay opens a fragment, and that fragment's root view is returned as the
        // container of option rows.
        return (ViewGroup) open(act.findViewById(R.id.btnPay)).getView();
    }

    /**
     * Passes only when the click left the Pay button's listener carrying the very object o,
     * compared by identity.
     */
    void pays(View v, Object o) { v.performClick(); org.junit.Assert.assertSame(o, ((DispatchingClickListener) shadowOf((View) act.findViewById(R.id.btnPay)).getOnClickListener()).getPayload()); }

    <F extends G> F open(View v) { v.performClick(); return (F) act.getHelper().getCurrentFragment(); }

    View row(RowAdapter<?> a, int i) {
        // An adapter with no container gets a fresh LinearLayout and a refresh so its rows exist
        // before getChildAt; later calls reuse that container.
        if (a.getContainer() == null) { a.setContainer(new LinearLayout(act)); a.notifyDataSetChanged(); }
        return a.getContainer().getChildAt(i);
    }

    static void click(View v, int id) { v.findViewById(id).performClick(); }

    /**
     * assertSame needs the exact object rec received last, not an equal one.
     */
    void tap(View v, Object expected) { v.performClick(); org.junit.Assert.assertSame(expected, last()); }

    FragmentManager fm() { return act.getSupportFragmentManager(); }

    <F extends G> F show(F f, String tag) {
        androidx.fragment.app.a t = new androidx.fragment.app.a(fm());
        t.d(android.R.id.content, f, tag, 1);
        t.g(false);
        fm().E();
        // Handing back f lets a caller show a fragment and keep its typed reference in one
        // expression.
        return f;
    }

    String snack() {
        ViewGroup c = act.findViewById(android.R.id.content);
        // Reads the last child added to the content view, so it works only while the newest view
        // there is a TextView.
        return ((TextView) c.getChildAt(c.getChildCount() - 1)).getText().toString();
    }

    void pay() { act.findViewById(R.id.btnPay).performClick(); }

    public static JSONObject lastEvent() { List<JSONObject> l = AnalyticsUtils.INSTANCE.getLoggedEvents(); return l.get(l.size() - 1); }

    String offline() { return act.getString(R.string.payu_no_internet_connection); }
}
