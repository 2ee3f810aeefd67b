/*
 * Drives the class d, built with many kinds of target and usually an int code, through the method
 * each combination answers, and checks target fields, recorded proxy calls or Robolectric log
 * output. spy and the calls list are shared state: every proxy from spy appends its method name
 * and arguments to calls, so tests compare exact call order and clear the list between phases.
 * logs reads back, in logging order, the messages ShadowLog captured for one tag.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.graphics.Bitmap;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.*;
import android.view.*;
import android.widget.ImageView;
import androidx.camera.camera2.internal.*;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.media3.exoplayer.hls.*;
import com.payu.base.models.*;
import com.google.android.gms.common.internal.j;
import com.google.android.gms.tasks.h;
import com.payu.socketverification.socketclient.client.p;
import com.payu.socketverification.socketclient.client.r;
import androidx.camera.video.U;
import androidx.media3.exoplayer.source.h0;
import androidx.appcompat.app.*;
import androidx.appcompat.view.menu.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DTest {
    final List<String> calls = new ArrayList<>();

    <T> T spy(Class<T> type, Object ret) {
        // A JDK proxy for one interface: each call is recorded as the method name followed by its
        // argument list, or the bare name when there are no arguments; boolean methods answer ret
        // and all others answer null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
            return m.getReturnType() == boolean.class ? ret : null;
        }));
    }

    List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    @Test
    public void registrarAndFlags() {
        // Code 17 leaves b_2 null; code 11 holds an O whose set a gains a key only when j is
        // called with true, so 3 is kept and 4 is not.
        assertNull(new d(17).b_2);
        d flags = new d(11);
        flags.j(3, true);
        flags.j(4, false);
        assertEquals(Set.of(3), ((O) flags.b_2).a);
    }

    @Test
    public void joiner() {
        // t joins the items in order with the constructor's separator; a null element or a null
        // separator each throws NullPointerException.
        assertEquals("a, b, c", new d(", ").t(List.of("a", "b", "c")));
        assertThrows(NullPointerException.class, () -> new d(", ").t(Arrays.asList("a", null)));
        assertThrows(NullPointerException.class, () -> new d((String) null));
    }

    @Test
    public void torchForFlash() {
        var cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        // With only AE mode 1 listed the quirk reports true; once mode 5 is listed as well the
        // answer turns false, and a null target with code 5 also gives false.
        shadowOf(cc).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{1});
        var chars = new androidx.camera.camera2.internal.compat.j(cc);
        assertTrue(new d(new TorchFlashRequiredFor3aUpdateQuirk(chars), 5).v());
        assertFalse(new d((Object) null, 5).v());
        shadowOf(cc).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{1, 5});
        assertFalse(new d(new TorchFlashRequiredFor3aUpdateQuirk(chars), 5).v());
        // Without dynamic-range profiles p returns the shared constant d.a; once profiles are set
        // it returns a wrapper whose a is that same profiles object.
        assertSame(androidx.camera.camera2.internal.compat.params.d.a, d.p(chars));
        var prof = new DynamicRangeProfiles(new long[]{2, 2, 0});
        shadowOf(cc).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, prof);
        assertSame(prof, ((androidx.camera.camera2.internal.compat.params.c) d.p(chars).b_2).a);
        // The first message logged under this tag carries the true result of the first quirk
        // check.
        assertEquals("shouldUseFlashModeTorch: true", logs("UseFlashModeTorchFor3aUpdate").get(0));
    }

    @Test
    public void menuCallbacks() {
        Window w = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        w.setCallback(spy(Window.Callback.class, true));
        n menu = new n(RuntimeEnvironment.getApplication());
        d delegate = new d(new E(w), 1);
        // Code 1 over a window wrapper E: a(menu, true) is expected to send onPanelClosed and
        // q(menu) onMenuOpened, both with id 108 and in that order; q still answers true once the
        // window callback is null.
        delegate.a(menu, true);
        assertTrue(delegate.q(menu));
        assertEquals(List.of("onPanelClosed[108, " + menu + "]", "onMenuOpened[108, " + menu + "]"), calls);
        w.setCallback(null);
        assertTrue(delegate.q(menu));
        var presenter = new androidx.appcompat.widget.j(menu);
        d pd = new d(presenter, 0);
        G sub = new G(menu, "item");
        // Code 0 over a menu presenter: while presenter.e is unset, q(sub) answers false and
        // a(sub, false) records nothing.
        assertFalse(pd.q(sub));
        pd.a(sub, false);
        presenter.e = spy(z.class, true);
        calls.clear();
        // With the callback set, q on the root menu answers false without reaching it, while the
        // submenu is passed on to q and then a.
        assertFalse(pd.q(menu));
        assertTrue(pd.q(sub));
        pd.a(sub, false);
        assertEquals(List.of("q[" + sub + "]", "a[" + sub + ", false]"), calls);
    }

    @Test
    public void futuresAndHandlers() throws Exception {
        // Code 0 over a function: apply runs it and returns a future of the result, so 3 doubled
        // comes back as 6.
        assertEquals(6, new d((androidx.arch.core.util.a) x -> (Integer) x * 2, 0).apply(3).get());
        // The handler builds the replacement from the corruption exception's message, so corrupt
        // becomes fresh:corrupt.
        assertEquals("fresh:corrupt", new d(new com.google.firebase.datastorage.a(e -> "fresh:" + ((Exception) e).getMessage()), 0).d(new androidx.datastore.core.b("corrupt", null)));
        U session = new U();
        session.a = new androidx.camera.video.internal.encoder.k();
        // c with an exception on a session target clears session.a.
        new d(session, 0).c(new RuntimeException("x"));
        assertNull(session.a);
        var picker = new com.mr.flutter.plugin.filepicker.b();
        var sink = spy(io.flutter.plugin.common.g.class, false);
        d events = new d(picker, 0);
        // o stores the sink in picker.h and l sets it back to null.
        events.o(sink);
        assertSame(sink, picker.h);
        events.l();
        assertNull(picker.h);
        // n with a null result returns normally for an l target, but a null target throws
        // NullPointerException.
        new d(new androidx.appcompat.view.l(), 0).n(io.flutter.plugin.common.x.b.a("hi"), null);
        assertThrows(NullPointerException.class, () -> new d((Object) null, 0).n(io.flutter.plugin.common.x.b.a("hi"), null));
    }

    @Test
    public void hlsPeriodPrepares() {
        q w1 = new q(), w2 = new q();
        var s = new androidx.media3.common.S();
        // The two wrappers expose 2 and 3 track groups built from the same format s.
        w1.I = new h0(s, s);
        w2.I = new h0(s, s, s);
        k period = new k(spy(androidx.media3.exoplayer.source.a0.class, false), new q[]{w1, w2});
        d cb = new d(period, 0);
        cb.g(w1);
        cb.u();
        // After the first u the period still has no track groups; the second u fills them with 2 +
        // 3 = 5 groups, and the spied callback sees g and then e with the period.
        assertNull(period.s);
        cb.u();
        assertEquals(5, period.s.a_2);
        assertEquals(List.of("g[" + period + "]", "e[" + period + "]"), calls);
    }

    @Test
    public void imageToViewModel() {
        var vm = new com.payu.ui.viewmodel.ImageViewModel();
        var img = new ImageDetails(DrawableType.Bitmap, null);
        // Code 0 posts the image details into the view model's live data unchanged.
        new d(vm, 0).onImageGenerated(img);
        assertSame(img, vm.imageDetailsLiveData.getValue());
        var row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(com.payu.ui.R.layout.payu_item_option, null);
        var bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Code 24 over an inflated option row puts the bitmap into its icon view; a null target
        // with code 24 is expected to return without throwing.
        new d(row, 24).onImageGenerated(new ImageDetails(DrawableType.Bitmap, bmp));
        assertSame(bmp, ((android.graphics.drawable.BitmapDrawable) ((ImageView) row.findViewById(com.payu.ui.e.ivPaymentOptionIcon)).getDrawable()).getBitmap());
        new d((Object) null, 24).onImageGenerated(img);
    }

    @Test
    public void transportRuntime() {
        var rt = new d(RuntimeEnvironment.getApplication(), 0).m();
        // m builds a runtime whose providers are all non-null; the c and e providers hold b's
        // value and d, and f yields a tracker instance.
        assertFalse(Arrays.asList(rt.a, rt.c, rt.d, rt.e, rt.f.get()).contains(null));
        assertEquals(List.of(rt.b.get(), rt.d, androidx.work.impl.constraints.trackers.h.class), List.of(((androidx.camera.core.imagecapture.j) rt.c.get()).a_2, ((androidx.camera.core.imagecapture.j) rt.e.get()).a_2, rt.f.get().getClass()));
        // Without a context m throws IllegalStateException naming the missing Context.
        assertEquals("android.content.Context must be set", assertThrows(IllegalStateException.class, () -> new d((Object) null, 0).m()).getMessage());
    }

    @Test
    public void contentInfoBuilt() {
        var clip = android.content.ClipData.newPlainText("l", "t");
        d b = new d(clip, 2);
        Bundle extras = new Bundle();
        // Builder code 2 collects flags, link URI and extras; build passes the clip and source 2
        // through to the platform ContentInfo.
        b.h(1);
        b.f(android.net.Uri.parse("a://b"));
        b.b(extras);
        var info = (ContentInfo) b.build().a.c;
        assertEquals(List.of(clip, 2, 1, "a://b", extras), List.of(info.getClip(), info.getSource(), info.getFlags(), info.getLinkUri().toString(), info.getExtras()));
    }

    @Test
    public void sessionOpenFails() {
        A0 session = new A0(spy(A0.b.class, false));
        // With the session CLOSED, the cancellation and both errors each reach the spied
        // callback's p, three calls in all, while only one message is logged.
        session.j = A0.a.CLOSED;
        d cb = new d(session, 3);
        cb.c(new CancellationException());
        cb.c(new Error());
        cb.c(new Error());
        assertEquals(List.of("p", "p", "p"), calls);
        assertEquals(List.of("Opening session with fail CLOSED"), logs("CaptureSession"));
    }

    @Test
    public void oneWayBinderCall() {
        h done = new h();
        var service = new com.google.android.gms.common.internal.service.c(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface("gms.common.telemetry");
                // calls.add always returns true, so the third transaction is recorded and then
                // throws RemoteException.
                if (calls.add(code + " " + flags + " " + data.readInt() + " " + data.readInt()) && calls.size() > 2) throw new RemoteException("down");
                return true;
            }
        });
        // Each s sends transaction 1 one-way (flags 1) with two ints: a j built with 7 writes 1
        // and 7, a null target writes 0 and 0, and the third call's RemoteException reaches the
        // caller.
        new d(new j(7, null), 0).s(service, done);
        new d((Object) null, 0).s(service, new h());
        assertEquals("down", assertThrows(RemoteException.class, () -> new d((Object) null, 0).s(service, new h())).getMessage());
        assertEquals(List.of("1 1 1 7", "1 1 0 0", "1 1 0 0"), calls);
        // The task behind done holds a null result after the one-way call.
        assertNull(done.c.e());
    }

    @Test
    public void socketPacketsQueued() throws Exception {
        r client = new r(null);
        client.p = new p();
        byte[] bin = {1};
        client.m.add(new com.payu.socketverification.socketclient.parser.b(5, bin));
        // i sends its arguments as packets, then flushes the binary packet already queued in m,
        // written as a placeholder header followed by its bytes, and leaves m empty.
        new d(client, 0).i(new Object[]{"2a", bin, 5});
        var sent = new FutureTask<>(() -> client.p.o.stream().map(x -> x.b).toList());
        // The read is handed to the thread class a; get blocks until that task has run.
        com.payu.socketverification.socketclient.thread.a.a(sent);
        assertEquals(List.of("2a", bin, "51-{\"_placeholder\":true,\"num\":0}", bin), sent.get());
        assertTrue(client.m.isEmpty());
    }

    @Test
    public void featureGroupByPriority() {
        d resolver = new d((Object) null, 0);
        androidx.camera.core.featuregroup.a yes = (u, c) -> true, no = (u, c) -> false;
        // r keeps only the candidates that report supported, so out of no and yes only yes remains
        // in the result's group.
        var res = (androidx.camera.core.featuregroup.impl.resolver.a) resolver.r(new m0(null, Set.of()), new ArrayList<>(List.of(no, yes)), 0, List.of());
        assertEquals(Set.of(yes), res.a.a);
        // A required feature that isn't supported makes r return the shared constant b.a.
        assertSame(androidx.camera.core.featuregroup.impl.resolver.b.a, resolver.r(new m0(null, Set.of(no)), new ArrayList<>(), 0, List.of()));
        // Across both calls, no is logged as unsupported three times.
        assertEquals(Collections.nCopies(3, no + " is not supported."), logs("CameraInfoInternal"));
    }
}
