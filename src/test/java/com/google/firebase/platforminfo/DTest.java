package com.google.firebase.platforminfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.graphics.Bitmap;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.view.*;
import android.widget.ImageView;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.media3.exoplayer.hls.*;
import com.payu.base.models.*;
import androidx.appcompat.app.E;
import androidx.appcompat.app.O;
import androidx.appcompat.view.menu.G;
import androidx.appcompat.view.menu.n;
import androidx.appcompat.view.menu.z;
import java.lang.reflect.Proxy;
import java.util.*;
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
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
            return m.getReturnType() == boolean.class ? ret : null;
        }));
    }

    @Test
    public void registrarAndFlags() {
        assertTrue(new d(0).b_2 instanceof HashSet);
        assertNull(new d(17).b_2);
        d flags = new d(11);
        flags.j(3, true);
        flags.j(4, false);
        assertEquals(Collections.singleton(3), ((O) flags.b_2).a);
        d reg = new d(0);
        ((HashSet) reg.b_2).add(new a("x", "1"));
        assertEquals("y/2 x/1", new c(Collections.singleton(new a("y", "2")), reg).a());
    }

    @Test
    public void joiner() {
        assertEquals("a, b, c", new d(", ").t(Arrays.asList("a", "b", "c")));
        assertEquals("", new d(", ").t(Collections.emptyList()));
        assertThrows(NullPointerException.class, () -> new d(", ").t(Arrays.asList("a", null)));
        assertThrows(NullPointerException.class, () -> new d((String) null));
    }

    @Test
    public void torchForFlash() throws Exception {
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{1});
        androidx.camera.camera2.internal.compat.j chars = new androidx.camera.camera2.internal.compat.j(cc);
        ShadowLog.clear();
        assertTrue(new d(new TorchFlashRequiredFor3aUpdateQuirk(chars), 5).v());
        assertFalse(new d((Object) null, 5).v());
        shadowOf(cc).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{1, 5});
        assertFalse(new d(new TorchFlashRequiredFor3aUpdateQuirk(chars), 5).v());
        assertSame(androidx.camera.camera2.internal.compat.params.d.a, d.p(chars));
        DynamicRangeProfiles prof = new DynamicRangeProfiles(new long[]{2, 2, 0});
        shadowOf(cc).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, prof);
        assertSame(prof, ((androidx.camera.camera2.internal.compat.params.c) d.p(chars).b_2).a);
        assertEquals("shouldUseFlashModeTorch: true", ShadowLog.getLogsForTag("UseFlashModeTorchFor3aUpdate").get(0).msg);
    }

    @Test
    public void menuCallbacks() {
        Window w = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        w.setCallback(spy(Window.Callback.class, true));
        n menu = new n(RuntimeEnvironment.getApplication());
        d delegate = new d(new E(w), 1);
        delegate.a(menu, true);
        assertTrue(delegate.q(menu));
        assertEquals(Arrays.asList("onPanelClosed[108, " + menu + "]", "onMenuOpened[108, " + menu + "]"), calls);
        w.setCallback(null);
        assertTrue(delegate.q(menu));
        androidx.appcompat.widget.j presenter = new androidx.appcompat.widget.j(menu);
        d pd = new d(presenter, 0);
        G sub = new G(menu, "item");
        assertFalse(pd.q(sub));
        pd.a(sub, false);
        presenter.e = spy(z.class, true);
        calls.clear();
        assertFalse(pd.q(menu));
        assertTrue(pd.q(sub));
        pd.a(sub, false);
        assertEquals(Arrays.asList("q[" + sub + "]", "a[" + sub + ", false]"), calls);
    }

    @Test
    public void futuresAndHandlers() throws Exception {
        assertEquals(6, new d((androidx.arch.core.util.a) x -> (Integer) x * 2, 0).apply(3).get());
        androidx.datastore.core.b bad = new androidx.datastore.core.b("corrupt", null);
        assertEquals("fresh:corrupt", new d(new com.google.firebase.datastorage.a(e -> "fresh:" + ((Exception) e).getMessage()), 0).d(bad));
        androidx.camera.video.U session = new androidx.camera.video.U();
        session.a = new androidx.camera.video.internal.encoder.k();
        new d(session, 0).c(new RuntimeException("x"));
        assertNull(session.a);
        com.mr.flutter.plugin.filepicker.b picker = new com.mr.flutter.plugin.filepicker.b();
        io.flutter.plugin.common.g sink = spy(io.flutter.plugin.common.g.class, false);
        d events = new d(picker, 0);
        events.o(sink);
        assertSame(sink, picker.h);
        events.l();
        assertNull(picker.h);
        new d(new androidx.appcompat.view.l(), 0).n(io.flutter.plugin.common.x.b.a("hi"), null);
        assertThrows(NullPointerException.class, () -> new d((Object) null, 0).n(io.flutter.plugin.common.x.b.a("hi"), null));
    }

    @Test
    public void hlsPeriodPrepares() {
        q w1 = new q(), w2 = new q();
        androidx.media3.common.S s = new androidx.media3.common.S();
        w1.I = new androidx.media3.exoplayer.source.h0(s, s);
        w2.I = new androidx.media3.exoplayer.source.h0(s, s, s);
        k period = new k(spy(androidx.media3.exoplayer.source.a0.class, false), new q[]{w1, w2});
        d cb = new d(period, 0);
        cb.g(w1);
        cb.u();
        assertNull(period.s);
        cb.u();
        assertEquals(5, period.s.a_2);
        assertEquals(Arrays.asList("g[" + period + "]", "e[" + period + "]"), calls);
    }

    @Test
    public void imageToViewModel() {
        com.payu.ui.viewmodel.ImageViewModel vm = new com.payu.ui.viewmodel.ImageViewModel();
        ImageDetails img = new ImageDetails(DrawableType.Bitmap, null);
        new d(vm, 0).onImageGenerated(img);
        assertSame(img, vm.imageDetailsLiveData.getValue());
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(com.payu.ui.R.layout.payu_item_option, null);
        Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        new d(row, 24).onImageGenerated(new ImageDetails(DrawableType.Bitmap, bmp));
        assertSame(bmp, ((android.graphics.drawable.BitmapDrawable) ((ImageView) row.findViewById(com.payu.ui.e.ivPaymentOptionIcon)).getDrawable()).getBitmap());
        new d((Object) null, 24).onImageGenerated(img);
    }

    @Test
    public void transportRuntime() {
        com.google.android.datatransport.runtime.j rt = new d(RuntimeEnvironment.getApplication(), 0).m();
        assertNotNull(rt.a);
        assertNotNull(rt.c);
        assertNotNull(rt.d);
        assertNotNull(rt.e);
        assertNotNull(rt.f.get());
        assertEquals("android.content.Context must be set", assertThrows(IllegalStateException.class, () -> new d((Object) null, 0).m()).getMessage());
    }

    @Test
    public void contentInfoBuilt() {
        android.content.ClipData clip = android.content.ClipData.newPlainText("l", "t");
        d b = new d(clip, 2);
        android.os.Bundle extras = new android.os.Bundle();
        b.h(1);
        b.f(android.net.Uri.parse("a://b"));
        b.b(extras);
        ContentInfo info = (ContentInfo) b.build().a.c;
        assertEquals(Arrays.asList(clip, 2, 1, "a://b", extras), Arrays.asList(info.getClip(), info.getSource(), info.getFlags(), info.getLinkUri().toString(), info.getExtras()));
    }
}
