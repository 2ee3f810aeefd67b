/*
 * Tests g, a class whose constructors set a kind and a target and so give it many roles. Those
 * include holders, quirk lists and their queries, camera compat by API level, RTSP headers, and
 * listeners for images, insets, swipes, profile installs, OTP resends, hashes, connectivity, job
 * IDs, back presses and NFC transceive. Most tests build g with one constructor and check its
 * target, its kind or the effects of the one method it exposes.
 */
package androidx.work.impl.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.hardware.camera2.CameraDevice;
import android.net.*;
import android.os.*;
import android.util.Log;
import android.view.*;
import android.widget.*;
import androidx.camera.camera2.internal.compat.quirk.*;
import androidx.camera.core.impl.E0;
import androidx.work.impl.WorkDatabase;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.payu.base.models.*;
import com.payu.ui.viewmodel.s;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GTest {
    /**
     * B extends A so the queries can tell exact-class matches from subclass matches; C is
     * unrelated to both.
     */
    static class A implements E0 {}
    static class B extends A {}
    static class C implements E0 {}
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static g quirks(E0... q) { return new g(Arrays.asList(q)); }
    /**
     * headers digs the header map out of the builder target, and vals reads the value list stored
     * under one name.
     */
    private static Map headers(g r) { return (Map) ((com.payu.india.Payu.b) r.target).b_2; }
    private static List vals(g r, String n) { return ((com.google.common.collect.E) headers(r).get(n)).a; }
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    /**
     * Latest entry under the ProfileInstaller tag, since each install call appends more logs.
     */
    private static ShadowLog.LogItem lastLog() { List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("ProfileInstaller"); return l.get(l.size() - 1); }

    @Test
    public void emptyHolders() {
        // Kind 7 holds an access-ordered LinkedHashMap, so reading key 1 moves it behind key 2.
        LinkedHashMap m = (LinkedHashMap) new g(7).target;
        m.put(1, 1); m.put(2, 2); m.get(1);
        assertEquals(Arrays.asList(2, 1), new ArrayList(m.keySet()));
        // Kind 8 holds an AtomicInteger at zero, kind 15 a main-looper Handler and kind 29 an
        // empty HashMap.
        assertEquals(0, ((AtomicInteger) new g(8).target).get());
        assertEquals(Looper.getMainLooper(), ((Handler) new g(15).target).getLooper());
        assertEquals(new HashMap(), new g(29).target);
    }

    @Test
    public void extraCroppingLookup() {
        // b.a_2 is a static quirk list, so the test swaps it out and puts the old list back in
        // finally.
        g saved = b.a_2;
        ExtraCroppingQuirk q = new ExtraCroppingQuirk();
        b.a_2 = quirks(new A(), q);
        try {
            // Kind 0 finds the ExtraCroppingQuirk in the list, and kind 23 returns null.
            assertSame(q, new g(0).target);
            assertNull(new g(23).target);
        } finally {
            b.a_2 = saved;
        }
    }

    @Test
    public void cameraCompatByApiLevel() {
        Handler h = new Handler(Looper.getMainLooper());
        // At the default SDK level a null device makes the constructor throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new g((CameraDevice) null, h));
        AtomicInteger ran = new AtomicInteger();
        // At SDK 27 a null device is accepted, and the task passed to executor b has run once the
        // main looper idles.
        org.robolectric.util.ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            ((androidx.camera.camera2.internal.compat.l) new g((CameraDevice) null, h).target).b.execute(ran::incrementAndGet);
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        idle();
        assertEquals(1, ran.get());
    }

    @Test
    public void quirkListAndEditText() {
        // The list constructor copies its input, so an element added to src later is not seen; the
        // kind is 6.
        List<E0> src = new ArrayList<>(Arrays.asList(new A()));
        g list = new g(src);
        src.add(new C());
        assertEquals(6, list.kind);
        assertEquals(1, ((List) list.target).size());
        EditText t = new EditText(ctx);
        // An EditText gives kind 9, wrapped in an object that keeps it in a.
        g w = new g(t);
        assertEquals(9, w.kind);
        assertSame(t, ((androidx.core.content.res.h) w.target).a);
    }

    @Test
    public void rtspHeaders() {
        // The constructor adds User-Agent and CSeq 3, and adds Session only when one is given.
        g r = new g("ua", null, 3);
        assertEquals(Arrays.asList("ua"), vals(r, "User-Agent"));
        assertFalse(headers(r).containsKey("Session"));
        // Names and values are trimmed and names matched without regard to case, so both calls
        // append "4" to the CSeq list.
        r.addHeader(" cseq ", " 4 ");
        r.addHeader("CSeq", "4");
        assertEquals(Arrays.asList("3", "4", "4"), vals(r, "CSeq"));
        assertEquals(Arrays.asList("s"), vals(new g("ua", "s", 1), "Session"));
        // Kind 12 starts without a map. addHeaderLines splits at the first colon, so "12:ab" keeps
        // its own colon, and it skips the line that has no colon.
        g lines = new g(12);
        assertNull(headers(lines));
        lines.addHeaderLines(Arrays.asList("Session: 12:ab", "junk"));
        assertEquals(Arrays.asList("12:ab"), vals(lines, "Session"));
        assertEquals(1, headers(lines).size());
    }

    @Test
    public void quirkQueries() {
        A a = new A(); B b = new B(); C c = new C();
        g l = quirks(b, c, a);
        // Simple class names are joined with " | " in list order; an empty list gives "".
        assertEquals("B | C | A", g.describeClasses(l));
        assertEquals("", g.describeClasses(quirks()));
        // findByExactClass ignores subclasses, filterByClass keeps them in list order, and
        // hasInstanceOf is false on an empty list.
        assertSame(a, l.findByExactClass(A.class));
        assertNull(quirks(b).findByExactClass(A.class));
        assertEquals(Arrays.asList(b, a), l.filterByClass(A.class));
        assertTrue(quirks(c).filterByClass(A.class).isEmpty());
        assertTrue(l.hasInstanceOf(A.class));
        assertFalse(quirks().hasInstanceOf(A.class));
    }

    @Test
    public void closesImageOnFailureOnly() {
        boolean[] closed = {false};
        // Image callback kind 5 closes the image on failure only.
        g cb = new g((androidx.camera.core.Z) () -> closed[0] = true, 5);
        cb.onSuccess("x");
        assertFalse(closed[0]);
        cb.c(new Exception());
        assertTrue(closed[0]);
    }

    @Test
    public void snackbarInsets() {
        View bar = new View(ctx);
        bar.setLayoutParams(new ViewGroup.MarginLayoutParams(1, 1));
        androidx.core.view.m0 in = new androidx.core.view.m0(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        // The insets are added to margins that start at zero: bottom 4, left 1, right 3; the same
        // insets object is returned.
        assertSame(in, new g(new com.google.android.material.snackbar.g(bar), 0).d(bar, in));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        assertEquals(Arrays.asList(4, 1, 3), Arrays.asList(lp.bottomMargin, lp.leftMargin, lp.rightMargin));
    }

    /**
     * A 10x10 view laid out at the origin, enabled or disabled.
     */
    private View view(boolean enabled) {
        View v = new View(ctx);
        v.setEnabled(enabled);
        v.layout(0, 0, 10, 10);
        return v;
    }

    @Test
    public void swipeDismissAction() {
        SwipeDismissBehavior beh = new SwipeDismissBehavior();
        beh.b = new com.google.android.gms.auth.api.signin.internal.i(null, 4);
        // With d set to 1, the enabled view is moved left by its width, from 0 to -10, faded to
        // alpha 0 and hidden.
        beh.d = 1;
        View v = view(true), off = view(false);
        assertTrue(new g(beh, 0).e(v));
        assertEquals(-10, v.getLeft());
        assertEquals(0f, v.getAlpha(), 0);
        assertEquals(View.GONE, v.getVisibility());
        // A disabled view makes the action return false and stays in place, fully opaque.
        assertFalse(new g(beh, 0).e(off));
        assertEquals(0, off.getLeft());
        assertEquals(1f, off.getAlpha(), 0);
    }

    /**
     * Sends an ordered broadcast for the profile installer to this package, with op as the
     * skip-file extra. After the looper idles, it returns the final result code, or -1 if no
     * result came back.
     */
    private int install(String action, String op) {
        int[] code = {-1};
        Intent in = new Intent("androidx.profileinstaller.action." + action).setPackage(ctx.getPackageName()).putExtra("EXTRA_SKIP_FILE_OPERATION", op);
        ctx.sendOrderedBroadcast(in, null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { code[0] = getResultCode(); }
        }, null, 0, null, null);
        idle();
        return code[0];
    }

    @Test
    public void profileInstallResults() {
        // With no baseline profile in the test app the result is 6, logged as an error with an
        // IOException.
        assertEquals(6, install("INSTALL_PROFILE", null));
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", lastLog().msg);
        assertEquals(Log.ERROR, lastLog().type);
        assertTrue(lastLog().throwable instanceof java.io.IOException);
        // Writing the skip file gives 10.
        assertEquals(10, install("SKIP_FILE", "WRITE_SKIP_FILE"));
        assertEquals("RESULT_INSTALL_SKIP_FILE_SUCCESS", lastLog().msg);
        // Code 99 has no known name, so an empty message is logged.
        ctx.sendOrderedBroadcast(new Intent(), null, new androidx.profileinstaller.ProfileInstallReceiver() {
            public void onReceive(Context c, Intent in) { new g(this, 0).f(99, null); }
        }, null, 0, null, null);
        idle();
        assertEquals("", lastLog().msg);
        // k() logs the compressed-profile diagnostic.
        new g(null, 0).k();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", lastLog().msg);
    }

    @Test
    public void gvResendOtp() {
        s vm = new s(ctx);
        g l = new g(vm, 0);
        // Error code 103 posts the resend-limit text when the error has a message, and the
        // fetch-failure text when it has none.
        l.onError(new ErrorResponse("m", 103));
        idle();
        assertEquals(ctx.getString(com.payu.ui.g.payu_resend_otp_exceed), vm.P0.getValue());
        l.onError(new ErrorResponse(null, 103));
        idle();
        assertEquals(ctx.getString(com.payu.ui.g.payu_couldnt_fetch_details), vm.P0.getValue());
        // Each success sets N0 to 0 and makes a new timer in Z0; after the second success only the
        // newest timer is expected to be running.
        l.onSuccess(null);
        CountDownTimer first = vm.Z0;
        assertEquals(Integer.valueOf(0), vm.N0.getValue());
        l.onSuccess(null);
        assertNotSame(first, vm.Z0);
        assertFalse(shadowOf(first).hasStarted());
        assertTrue(shadowOf(vm.Z0).hasStarted());
    }

    @Test
    public void hashAndImageDelivery() {
        HashMap m = new HashMap();
        HashMap[] got = {null};
        // The hash listener passes the very same map on to the callback.
        new g((com.payu.otpassist.listeners.PayUHashGenerationListener) x -> got[0] = x, 0).onHashGenerated(m);
        assertSame(m, got[0]);
        ImageView iv = new ImageView(ctx);
        Bitmap bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Kind 0 puts the bitmap on the ImageView, and kind 25 on the fragment's card image view.
        new g(iv, 0).onImageGenerated(new ImageDetails(DrawableType.Bitmap, bmp));
        assertSame(bmp, ((android.graphics.drawable.BitmapDrawable) iv.getDrawable()).getBitmap());
        com.payu.ui.view.fragments.CardDetailsFragment card = new com.payu.ui.view.fragments.CardDetailsFragment();
        card.cardImageView = new ImageView(ctx);
        new g(card, 25).onImageGenerated(new ImageDetails(DrawableType.Bitmap, bmp));
        assertNotNull(card.cardImageView.getDrawable());
    }

    /**
     * Calls the connectivity handler through a method channel and decodes the reply bytes; "unset"
     * is left only if no reply arrives.
     */
    private Object call(ConnectivityManager cm, String method) {
        Object[] reply = {"unset"};
        new g(new androidx.appcompat.app.P(cm, 0), 0).onMethodCall(new io.flutter.plugin.common.m(method, null),
                new io.flutter.embedding.engine.systemchannels.s(b -> reply[0] = io.flutter.plugin.common.x.b.c(b)));
        return reply[0];
    }

    @Test
    public void connectivityCheck() {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // A Wi-Fi network with internet access decodes to a list holding ["wifi"]; an unknown
        // method decodes to null.
        assertEquals(Arrays.asList(Arrays.asList("wifi")), call(cm, "check"));
        assertNull(call(cm, "other"));
    }

    @Test
    public void jobSchedulerIds() {
        // IDs count up from 0 and are stored in the database.
        g ids = new g(new WorkDatabase(ctx, null), 0);
        assertEquals(0, ids.nextJobSchedulerId(5));
        assertEquals(1, ids.nextJobSchedulerId(5));
        ((WorkDatabase) ids.target).j().m(new androidx.work.impl.model.c("next_job_scheduler_id", Integer.MAX_VALUE));
        // With the stored next ID at Integer.MAX_VALUE and the limit also at MAX_VALUE, that value
        // is returned.
        assertEquals(Integer.MAX_VALUE, ids.nextJobSchedulerId(Integer.MAX_VALUE));
        // A limit of -1 then restarts the count at 0 and leaves 1 stored as the next ID.
        assertEquals(0, ids.nextJobSchedulerId(-1));
        assertEquals(Long.valueOf(1), ((WorkDatabase) ids.target).j().i("next_job_scheduler_id"));
    }
    @Test
    public void backPressToApiLayer() {
        List<Object> got = new ArrayList<>();
        androidx.fragment.app.G frag = new androidx.fragment.app.G();
        g back = new g(new com.payu.ui.model.models.FragmentModel(frag, null), 0);
        // apiLayer is static: the handler forwards the fragment only when both the layer and the
        // fragment are present, and the test resets it to null at the end.
        com.payu.ui.SdkUiInitializer.apiLayer = null;
        back.onBackPressed();
        com.payu.ui.SdkUiInitializer.apiLayer = new BaseApiLayer(null, null) {
            public void onBackPressed(androidx.fragment.app.G f) { got.add(f); }
            public void fetchConfig() {}
            public void fetchPaymentOptions(Object l, kotlin.jvm.functions.Function1 c) {}
            public void fetchOfferDetails(boolean r, Object q, kotlin.jvm.functions.Function1 c) {}
            public void deleteSavedOption(PaymentOption o, Object l) {}
            public void updatePaymentState(PaymentModel m, Object t) {}
            public void fetchQuickPay(GlobalVaultAPIsCommand c, HashMap<String, Object> p, kotlin.jvm.functions.Function1 f) {}
            public void calculateEmi(com.payu.base.models.calculateEmi.CalculateEmiRequest r, kotlin.jvm.functions.Function1 c) {}
        };
        back.onBackPressed();
        new g(new com.payu.ui.model.models.FragmentModel(null, null), 0).onBackPressed();
        com.payu.ui.SdkUiInitializer.apiLayer = null;
        assertEquals(Arrays.asList(frag), got);
    }

    /**
     * Runs transceive against a shadow IsoDep that hands out the given answers in order.
     */
    private static byte[] transceive(byte[] cmd, byte[]... answers) throws Exception {
        android.nfc.tech.IsoDep dep = ShadowIsoDep.newInstance();
        ((ShadowIsoDep) org.robolectric.shadow.api.Shadow.extract(dep)).setTransceiveResponseQueue(new LinkedList<>(Arrays.asList(answers)));
        return new g(new androidx.appcompat.app.P(dep, 0), 0).transceive(cmd);
    }

    @Test
    public void apduFollowUps() throws Exception {
        byte[] ok = {1, (byte) 0x90, 0}, cmd = {0, (byte) 0xB2, 1, 0x0C, 0};
        // An answer starting 0x6C makes the last command byte take the answer's second byte, 0x1A,
        // and the next answer is returned.
        assertSame(ok, transceive(cmd, new byte[]{0x6C, 0x1A}, ok));
        assertEquals(0x1A, cmd[4]);
        // An answer starting 0x61 is followed by one more exchange, whose answer is returned.
        assertSame(ok, transceive(new byte[]{0}, new byte[]{0x61, 5}, ok));
        // A first answer that needs no follow-up is returned at once, and the second answer is
        // never used.
        assertSame(ok, transceive(new byte[]{0}, ok, new byte[]{2}));
    }
}
