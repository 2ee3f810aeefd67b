/*
 * Tests KindAwareWrapper, which acts on a constructor-supplied target in a way chosen by that
 * target and an integer kind. Each test builds a real or minimal target under Robolectric, calls
 * one of the wrapper's delegating methods and checks the target's state, a thrown exception or the
 * values recorded in `got`. The nested Plane and Img classes and the packet, quirks and jpeg
 * helpers build fake 8 x 8 camera images and capture packets for the image-capture tests. Those
 * tests assert on the whole of `got`, which works because JUnit creates a new instance for each
 * test method, so the list starts empty.
 */
package com.payu.payuanalytics.analytics.network;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.hardware.camera2.CameraCaptureSession;
import android.os.*;
import android.util.Size;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.camera.core.j0;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.processing.b;
import androidx.fragment.app.L;
import androidx.work.impl.utils.g;
import com.payu.base.models.*;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.*;
import java.util.function.Consumer;
import android.view.LayoutInflater;
import android.graphics.drawable.BitmapDrawable;
import com.payu.ui.view.customViews.ImageHolderView;
import com.payu.ui.view.fragments.olw.OlwFragment;
import com.payu.ui.viewmodel.ImageViewModel;
import androidx.appcompat.widget.E1;
import com.payu.payuanalytics.analytics.listener.OnEventsLogListener;
import org.robolectric.annotation.GraphicsMode;
import androidx.camera.core.impl.utils.futures.n;
import androidx.concurrent.futures.i;
import kotlin.coroutines.jvm.internal.h;
import kotlinx.coroutines.flow.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KindAwareWrapperTest {
    /**
     * Records callback values, results and image closes in call order; tests compare its whole
     * contents.
     */
    final List<Object> got = new ArrayList<>();
    /**
     * Created with get() only, so no lifecycle callbacks have run; it serves as the context and
     * activity for the targets built below.
     */
    final Activity ctx = Robolectric.buildActivity(L.class).get();

    /**
     * Plane over a byte array: a() returns the row value given to the constructor, b() always
     * returns 1, and c() returns the buffer wrapping the array.
     */
    static class Plane implements j0.a {
        final ByteBuffer buf; final int row;
        Plane(byte[] d, int row) { buf = ByteBuffer.wrap(d); this.row = row; }
        public int a() { return row; }
        public int b() { return 1; }
        public ByteBuffer c() { return buf; }
    }

    // An 8 x 8 image whose planes hold the given bytes; close() is recorded.
    class Img implements j0 {
        final j0.a[] planes;
        Img(j0.a... planes) { this.planes = planes; }
        public j0.a[] e() { return planes; }
        public int getWidth() { return 8; }
        public int getHeight() { return 8; }
        public void close() { got.add("closed"); }
    }

    /**
     * Wraps img with the given format and crop, a size of 8 x 8 and 90 passed in both rotation
     * slots; when exif is false the metadata argument is null, which encodeImageToJpeg rejects
     * with a NullPointerException in the last assertion of jpegCaptureBytesPassThrough.
     */
    static androidx.camera.core.imagecapture.b packet(j0 img, int format, Rect crop, boolean exif) {
        androidx.camera.core.impl.utils.i x = exif ? new androidx.camera.core.impl.utils.i(null) : null;
        return new androidx.camera.core.imagecapture.b(new b(img, x, format, new Size(8, 8), crop, 90, new Matrix(), null), 90);
    }

    /**
     * With no arguments the quirk list is empty, which gives the plain pass-through behaviour.
     */
    static KindAwareWrapper quirks(Object... q) { return new KindAwareWrapper(new g(Arrays.asList(q))); }

    /**
     * Feeds d as one plane with row value 8 and returns the result's field a cast to byte[].
     */
    byte[] jpeg(KindAwareWrapper k, byte[] d, int format) { return (byte[]) k.encodeImageToJpeg(packet(new Img(new Plane(d, 8)), format, null, true), format).a; }

    @Test
    public void kindPicksTarget() throws Exception {
        // Kind 8 gives an accessibility node provider whose lookups return null and whose actions
        // return false.
        KindAwareWrapper k8 = new KindAwareWrapper(8);
        AccessibilityNodeProvider p = (AccessibilityNodeProvider) k8.getTarget();
        assertTrue(p instanceof androidx.core.view.accessibility.h);
        assertNull(p.createAccessibilityNodeInfo(1));
        assertNull(p.findFocus(1));
        assertFalse(p.performAction(1, 2, null));
        assertEquals(CopyOnWriteArrayList.class, new KindAwareWrapper(13).getTarget().getClass());
        // Kind 0 targets a LinkedHashSet; addCameraFilter(1) adds one element whose field a holds
        // 1, and -1 is rejected before anything is added.
        KindAwareWrapper selector = new KindAwareWrapper(0);
        selector.addCameraFilter(1);
        assertEquals(1, ((androidx.camera.core.impl.t0) ((LinkedHashSet<?>) selector.getTarget()).iterator().next()).a);
        assertEquals("The specified lens facing is invalid.", assertThrows(IllegalArgumentException.class, () -> selector.addCameraFilter(-1)).getMessage());
        // The kind-8 target is not the set type addCameraFilter expects, so the cast fails.
        assertThrows(ClassCastException.class, () -> k8.addCameraFilter(0));
        Field f = KindAwareWrapper.class.getDeclaredField("target");
        // Building from a Field gives kind 0x15 (21) and leaves the field accessible.
        assertEquals(0x15, new KindAwareWrapper(f).getKind());
        assertTrue(f.isAccessible());
    }

    @Test
    public void dashErrorThrower() {
        androidx.media3.exoplayer.dash.h player = new androidx.media3.exoplayer.dash.h();
        // a() runs player.A before it checks player.C. The first call only records "checked". The
        // second records "checked" again and then throws the stored exception. The third call's
        // callback throws "loader" first, so C is never reached and only two entries are recorded.
        KindAwareWrapper k = new KindAwareWrapper(player, 0);
        player.A = () -> got.add("checked");
        k.a();
        player.C = new IOException("stored");
        assertSame(player.C, assertThrows(IOException.class, k::a));
        player.A = () -> { throw new IOException("loader"); };
        assertEquals("loader", assertThrows(IOException.class, k::a).getMessage());
        assertEquals(Arrays.asList("checked", "checked"), got);
    }

    @Test
    public void flutterPluginReplies() {
        KindAwareWrapper updates = new KindAwareWrapper(new g(new androidx.media3.exoplayer.mediacodec.g(ctx), 0), 0);
        // g() builds a new object on every call.
        assertNotSame(updates.g(), updates.g());
        E1 binding = new E1(ctx);
        de.ffuf.in_app_update.e plugin = new de.ffuf.in_app_update.e();
        KindAwareWrapper activity = new KindAwareWrapper(binding, 0);
        // j(plugin) adds the plugin to the binding's list b, and p() returns the binding's
        // activity.
        activity.j(plugin);
        assertEquals(Arrays.asList(plugin), binding.b);
        assertSame(ctx, activity.p());
        // q(true) forwards to success; u() reports the error code "permissionRequestInProgress"
        // with null details.
        KindAwareWrapper result = new KindAwareWrapper(new io.flutter.plugin.common.o() {
            public void success(Object v) { got.add(v); }
            public void error(String c, String m, Object d) { got.add(c + ": " + m + " " + d); }
        }, 0);
        result.q(true);
        result.u();
        assertEquals(Arrays.asList(true, "permissionRequestInProgress: Another permission request is already in progress null"), got);
    }

    @Test
    public void imageSupportFlags() {
        String[] types = {"image/png", "image/avif", "image/heic", "image/gif", "video/mp4"};
        // Expected flags, one for each type: 4 for png, avif and heic, 1 for gif, 0 for mp4.
        int[] flags = {4, 4, 4, 1, 0};
        for (int t = 0; t < types.length; t++) {
            assertEquals(types[t], flags[t], KindAwareWrapper.getImageSupportFlags(new androidx.media3.common.n(types[t])));
        }
    }

    @Test
    public void listFutureCompleterSetOnce() throws Exception {
        n outer = new n();
        KindAwareWrapper k = new KindAwareWrapper(outer, 0);
        // i.e(k) creates a future whose tag begins with "ListFuture[" and stores it in outer.f.a.
        // A second call fails because the result is already set, and the failure surfaces wrapped
        // in ExecutionException from get().
        i.f future = i.e(k);
        assertTrue(((String) future.g).startsWith("ListFuture["));
        assertSame(future, outer.f.a);
        assertEquals("The result can only set once!", assertThrows(ExecutionException.class, () -> i.e(k).get()).getCause().getMessage());
    }

    @Test
    public void jpegCaptureBytesPassThrough() throws Exception {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xDA, 5, 6};
        // With no quirks, a format-256 capture comes back with the plane bytes unchanged and its
        // format kept as 256.
        b out = (b) quirks().processImageCapture(packet(new Img(new Plane(jpeg, 8)), 256, null, true));
        assertArrayEquals(jpeg, (byte[]) out.a);
        assertEquals(256, out.c);
        assertEquals("Unexpected format: 7", assertThrows(IllegalArgumentException.class,
            () -> quirks().processImageCapture(packet(new Img(), 7, null, true))).getMessage());
        // Both images are closed, including the one whose format 7 was rejected.
        assertEquals(Arrays.asList("closed", "closed"), got);
        // With IncorrectJpegMetadataQuirk, format 4101 returns the bytes unchanged. For format
        // 256, bytes before the first FF D8 pair are dropped: {0,0,0,1,FF,D8,7} becomes indexes 4
        // to 6, {FF,D8,7}. Input with no such pair, such as {0,0,FF}, is returned as is.
        KindAwareWrapper quirk = quirks(new IncorrectJpegMetadataQuirk());
        byte[] junk = {0, 0, 0, 1, (byte) 0xFF, (byte) 0xD8, 7};
        assertArrayEquals(jpeg, jpeg(quirk, jpeg, 4101));
        assertArrayEquals(Arrays.copyOfRange(junk, 4, 7), jpeg(quirk, junk, 256));
        byte[] none = {0, 0, (byte) 0xFF};
        assertArrayEquals(none, jpeg(quirk, none, 256));
        assertThrows(NullPointerException.class, () -> quirk.encodeImageToJpeg(packet(new Img(new Plane(none, 8)), 256, null, false), 256));
    }

    @Test
    public void captureSessionWrappedOnThisSdk() throws Exception {
        // Unsafe.allocateInstance creates the session without running any constructor, which is
        // enough for the wrapper to hold it.
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        CameraCaptureSession s = (CameraCaptureSession) unsafe.getClass().getMethod("allocateInstance", Class.class)
            .invoke(unsafe, Class.forName("android.hardware.camera2.impl.CameraCaptureSessionImpl"));
        KindAwareWrapper k = new KindAwareWrapper(s, new Handler(Looper.getMainLooper()));
        // A session with a handler gives kind 3, and the target holds the session in field a.
        assertEquals(3, k.getKind());
        assertSame(s, ((androidx.camera.camera2.internal.compat.h) k.getTarget()).a);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void yuvCaptureEncodedToJpeg() throws Exception {
        // One 64-byte plane with row value 8 and two 16-byte planes with row value 4, sized for 8
        // x 8 and 4 x 4 data.
        Img yuv = new Img(new Plane(new byte[64], 8), new Plane(new byte[16], 4), new Plane(new byte[16], 4));
        // The crop (2,2)-(6,8) is 4 wide and 6 tall, so the encoded output is format 256, size 4 x
        // 6, and its crop is rebased to (0,0,4,6). The transform shifts x by -2, and the JPEG
        // decodes to a width of 4.
        b out = (b) quirks().processImageCapture(packet(yuv, 35, new Rect(2, 2, 6, 8), true));
        assertEquals(Arrays.asList(256, new Size(4, 6), new Rect(0, 0, 4, 6)), Arrays.asList(out.c, out.d, out.e));
        float[] m = new float[9];
        out.g.getValues(m);
        assertEquals(-2, m[Matrix.MTRANS_X], 0);
        assertEquals(4, BitmapFactory.decodeByteArray((byte[]) out.a, 0, ((byte[]) out.a).length).getWidth());
        assertEquals(Arrays.asList("closed"), got);
        // An empty crop rect makes encoding fail with the d0 exception and its message.
        assertEquals("Failed to encode the image to JPEG.", assertThrows(androidx.camera.core.d0.class,
            () -> KindAwareWrapper.wrapJpegWithExif(packet(yuv, 35, new Rect(), true))).getMessage());
    }

    @Test
    public void preferencesStoreDelegates() {
        d flow = new d() {};
        h cont = new h() {};
        KindAwareWrapper store = new KindAwareWrapper(new androidx.datastore.core.i() {
            // d() must pass the same continuation through; the update function is called with
            // "prefs", so the result is "prefs!".
            public Object d(kotlin.jvm.functions.Function2 t, h c) { assertSame(cont, c); return t.invoke("prefs", c); }
            public d getData() { return flow; }
        }, 0);
        assertEquals("prefs!", store.d((v, c) -> v + "!", cont));
        assertSame(flow, store.getData());
    }

    /**
     * Exposes the add/remove listener pair that addWindowLayoutListener calls, and keeps the
     * currently added consumer in `added`.
     */
    public static class Window {
        public Object added;
        public void addWindowLayoutInfoListener(Activity a, Consumer<?> c) { added = c; }
        public void removeWindowLayoutInfoListener(Consumer<?> c) { added = null; }
    }

    @Test
    public void windowLayoutListener() throws Exception {
        KindAwareWrapper k = new KindAwareWrapper(getClass().getClassLoader(), 0);
        Window w = new Window();
        // The consumer registered on w forwards each value to the callback. The returned object
        // holds a method (a), a receiver (b) and the consumer (c), and invoking a on b with c runs
        // the remove method.
        androidx.window.core.e sub = k.addWindowLayoutListener(w, new kotlin.jvm.internal.d(), ctx, got::add);
        ((Consumer<Object>) w.added).accept("layout");
        assertEquals(Arrays.asList("layout"), got);
        assertSame(w.added, sub.c);
        sub.a.invoke(sub.b, sub.c);
        assertNull(w.added);
        assertThrows(NullPointerException.class, () -> k.addWindowLayoutListener(null, new kotlin.jvm.internal.d(), ctx, got::add));
    }

    @Test
    public void websocketHeadersOpenTransport() throws Exception {
        com.payu.socketverification.socketclient.engineio.client.transports.b t = new com.payu.socketverification.socketclient.engineio.client.transports.b("http://127.0.0.1");
        CountDownLatch open = new CountDownLatch(1);
        t.on("responseHeaders", args -> got.add(args[0].toString()));
        t.on("open", args -> open.countDown());
        // Headers are grouped by lower-cased name, so Set-Cookie and set-cookie merge into [a, b].
        // The "open" event is awaited with a latch of up to five seconds.
        new KindAwareWrapper(t, 0).dispatchResponseHeaders(answer(101).headers(Headers.of("Set-Cookie", "a", "X-Id", "1", "set-cookie", "b")).build());
        assertTrue(open.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("{set-cookie=[a, b], x-id=[1]}"), got);
        // After dispatch the transport's field k reads OPEN and b reads true.
        assertEquals("OPEN true", t.k + " " + t.b);
    }

    @Test
    public void kibanaUploadCallbacks() throws Exception {
        KindAwareWrapper k = new KindAwareWrapper(new androidx.work.impl.model.f(null, null, new OnEventsLogListener() {
            public void onEventsLoggedFailed() { got.add("failed"); }
            public void onEventsLoggedSuccessful(Response r) { got.add(r.code()); }
        }, 0), 0);
        // The call is only passed to the callbacks and is never executed.
        Call call = new OkHttpClient().newCall(answer(0).build().request());
        k.onFailure(call, new IOException());
        // Any response reaches onEventsLoggedSuccessful. The log line carries true for 204 and
        // false for 500, while onFailure goes to onEventsLoggedFailed.
        k.onResponse(call, answer(204).build());
        k.onResponse(call, answer(500).build());
        assertEquals(Arrays.asList("failed", 204, 500), got);
        assertEquals(Arrays.asList("kibana log onFailure", "kibana log onResponse true", "kibana log onResponse false"), ShadowLog.getLogsForTag("KindAwareWrapper").stream().map(l -> l.msg).toList());
    }

    /**
     * OkHttp's build() needs request, protocol, message and code, so the minimal response sets all
     * four.
     */
    static Response.Builder answer(int code) {
        return new Response.Builder().request(new Request.Builder().url("http://a/").build()).protocol(Protocol.HTTP_1_1).message("").code(code);
    }

    /**
     * Assumes the view's drawable is a BitmapDrawable.
     */
    static Bitmap shown(android.widget.ImageView v) { return ((BitmapDrawable) v.getDrawable()).getBitmap(); }

    @Test
    public void fetchedImageShown() {
        ImageDetails img = new ImageDetails(DrawableType.Bitmap, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        ImageHolderView holder = new ImageHolderView(
            LayoutInflater.from(ctx).inflate(com.payu.ui.R.layout.payu_item_option, null));
        // Kind 24 puts the image on the holder's view and kind 25 on the fragment's view, which
        // exists only after onCreateView. A view model target with kind 0 sets its live data to
        // the same ImageDetails.
        new KindAwareWrapper(holder, 24).onImageGenerated(img);
        assertSame(img.getImage(), shown(holder.getImageView()));
        OlwFragment olw = new OlwFragment();
        olw.onCreateView(LayoutInflater.from(ctx), null, null);
        new KindAwareWrapper(olw, 25).onImageGenerated(img);
        assertSame(img.getImage(), shown(olw.getImageView()));
        ImageViewModel vm = new ImageViewModel();
        new KindAwareWrapper(vm, 0).onImageGenerated(img);
        assertSame(img, vm.imageDetailsLiveData.getValue());
    }

    @Test
    public void signInRequestParcel() throws Exception {
        Binder service = new Binder() {
            // Reads the parcel in write order and records the code, the binder's class name, five
            // ints and the string.
            @Override protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
                d.enforceInterface("gms.auth.signin");
                got.addAll(Arrays.asList(code, d.readStrongBinder().getClass().getSimpleName(), d.readInt(), d.readInt(), d.readInt(), d.readInt(), d.readInt(), d.readString()));
                return true;
            }
        };
        new KindAwareWrapper(new com.google.android.gms.internal.auth_api.b("client-7"), 0)
            .s(new com.google.android.gms.internal.auth_api.c(service), new com.google.android.gms.tasks.h());
        // Expected order: code 4, binder class "l", then the five ints and the client id string.
        assertEquals(Arrays.asList(4, "l", 1, 0xFFFF0000 | 20293, 8, 4 << 16 | 1, 0, "client-7"), got);
    }
}
