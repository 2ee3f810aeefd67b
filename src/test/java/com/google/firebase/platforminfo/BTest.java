/*
 * Tests that construct b with an integer and call one method on it, checking a different result
 * for each integer used: cipher objects, window-inset handling, new collection instances, a
 * user-agent component, camera message replies and failure logging. Camera calls go through
 * reply(), which hands them to a recording Dart side together with a shared instance manager.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Insets;
import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import androidx.camera.core.*;
import androidx.core.view.m0;
import com.google.firebase.installations.local.e;
import io.flutter.embedding.engine.systemchannels.d;
import io.flutter.plugins.camerax.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BTest {
    final Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
    final com.payu.india.Model.InstanceManager ids = new com.payu.india.Model.InstanceManager(null);

    /**
     * Passes the arguments to n() with a reply channel backed by a recording Dart side, and
     * returns the first reply. Successes arrive as one-element lists and errors as lists of code,
     * message and details.
     */
    Object reply(int v, Object... call) {
        var dart = new io.flutter.embedding.engine.dart.DartSide();
        new b(v).n(Arrays.asList(call), new d(dart, new io.flutter.plugin.common.x(ids)));
        return dart.got.get(0);
    }

    @Test
    public void buildsCiphers() {
        e key = new e(ctx, 2);
        // b(12) is expected to build an f that holds the same key object. b(10).b is expected to
        // build a new e whose c is 2.
        androidx.work.impl.model.f s = new b(12).a(ctx, key);
        assertEquals(androidx.work.impl.model.f.class, s.getClass());
        assertSame(key, s.c_2);
        assertTrue(new b(3).a(ctx, key) instanceof com.it_nomads.fluttersecurestorage.ciphers.g);
        e k = new b(10).b(ctx);
        assertEquals(e.class, k.getClass());
        assertEquals(2, k.c);
        assertTrue(new b(1).b(ctx) instanceof com.it_nomads.fluttersecurestorage.ciphers.c);
    }

    @Test
    public void insetsListeners() {
        // Top inset 30 and bottom inset 48. The assertions below use these to trace each
        // listener's effect on the view.
        m0 in = new m0(new WindowInsets.Builder().setInsets(1, Insets.of(0, 30, 0, 0))
                .setInsets(2, Insets.of(0, 0, 0, 48)).build());
        View v = new View(ctx);
        v.setLayoutParams(new ViewGroup.LayoutParams(10, 5));
        v.setPadding(7, 1, 9, 2);
        // b(14) is expected to return the insets unchanged and set the layout height to the top
        // inset, 30.
        assertSame(in, new b(14).d(v, in));
        assertEquals(30, v.getLayoutParams().height);
        // b(16) is expected to change only the bottom padding, from 2 to 64, leaving the top at 1.
        new b(16).d(v, in);
        assertEquals(64, v.getPaddingBottom());
        assertEquals(1, v.getPaddingTop());
        // b(0) is expected to set the top and bottom padding to exactly 30 and 48, replacing the
        // earlier 1 and 64 rather than adding to them, and to keep the left 7 and right 9.
        new b(0).d(v, in);
        assertEquals(Arrays.asList(7, 30, 9, 48), Arrays.asList(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()));
    }

    @Test
    public void newCollections() {
        Class<?>[] want = {TreeMap.class, LinkedHashMap.class, com.google.gson.internal.LinkedTreeMap.class, TreeSet.class,
                LinkedHashSet.class, ArrayDeque.class, ArrayList.class, java.util.concurrent.ConcurrentSkipListMap.class,
                java.util.concurrent.ConcurrentHashMap.class};
        // Selectors 0 through 8 are expected to give the listed classes in that order.
        for (int i = 0; i < want.length; i++) assertEquals(want[i], new b(i).construct().getClass());
    }

    @Test
    public void userAgentComponent() {
        Set<a> libs = new LinkedHashSet<>(Arrays.asList(new a("fire", "1.0"), new a("core", "2")));
        // Each library is expected as name/version, joined by spaces in set order. Two components
        // built separately are expected to share the same b.
        c first = (c) new b(5).g(q -> libs);
        assertEquals("fire/1.0 core/2", first.a);
        assertSame(first.b, ((c) new b(5).g(q -> libs)).b);
    }

    @Test
    public void cameraxReplies() {
        // A single plane with a() 1, b() 2 and a null buffer. The image exposes only this plane
        // and records when it is closed.
        j0.a plane = new j0.a() {
            public int a() { return 1; }
            public int b() { return 2; }
            public java.nio.ByteBuffer c() { return null; }
        };
        boolean[] closed = {false};
        j0 img = new j0() {
            public a[] e() { return new a[]{plane}; }
            public int getWidth() { return 1; }
            public int getHeight() { return 1; }
            public void close() { closed[0] = true; }
        };
        assertEquals(Collections.singletonList("S"), reply(21, (m) () -> "S"));
        androidx.camera.core.impl.J info = new androidx.camera.core.impl.J() {
            public Object m(int f) { return null; }
            public Object r() { return "cam"; }
            public Object p() { return "zoom"; }
        };
        // The reply for 22 holds an identifier. Looking it up in strongInstances gives a T whose b
        // is CAMERA_STATE and whose a is the value of r(). Kind 23 gives ZOOM_STATE in the same
        // way.
        T t = (T) ids.strongInstances.get(((List<?>) reply(22, info)).get(0));
        assertEquals(V.CAMERA_STATE, t.b);
        assertEquals("cam", t.a);
        assertEquals(V.ZOOM_STATE, ((T) ids.strongInstances.get(((List<?>) reply(23, info)).get(0))).b);
        CaptureRequest.Key<?> key = CaptureRequest.CONTROL_AE_MODE;
        Map<Object, Object> opts = new HashMap<>();
        // The option map is keyed by the wrapped capture key, so kind 24 is expected to find and
        // return the value 1.
        opts.put(androidx.camera.camera2.impl.b.v(key), 1);
        assertEquals(Collections.singletonList(1), reply(24, new androidx.camera.camera2.interop.g(opts), key));
        // Kind 25 is expected to reply with the identifiers the manager holds for the planes. Kind
        // 26 replies null and is expected to close the image.
        assertEquals(Collections.singletonList(Collections.singletonList(ids.identifierOf(plane))), reply(25, img));
        assertEquals(Collections.singletonList(null), reply(26, img));
        assertTrue(closed[0]);
        Map<String, String> ev = Collections.singletonMap("timestamp", "5");
        assertEquals(Collections.singletonList(Collections.singletonList(ev)), reply(27, 1L, 9L, Collections.singletonList(ev)));
        assertEquals(Collections.singletonList(1.5), reply(28, new o0(1.5f)));
        assertEquals(Collections.singletonList("0.5,0.25,0.15"), reply(0, (D) (x, y, s) -> x + "," + y + "," + s, 0.5, 0.25));
    }

    @Test
    public void cameraxErrors() {
        // A y error is expected to be replied as its code, message and details. Any other
        // exception is expected as its simple name with a cause-and-stacktrace string. An argument
        // of the wrong type is expected to throw ClassCastException out of reply().
        assertEquals(Arrays.asList("c", "m", 3), reply(21, (m) () -> sneak(new y("c", "m", 3))));
        List<?> other = (List<?>) reply(21, (m) () -> { throw new IllegalStateException("x"); });
        assertEquals("IllegalStateException", other.get(0));
        assertTrue(((String) other.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"));
        assertThrows(ClassCastException.class, () -> reply(21, "bad"));
    }

    /**
     * The generic cast is erased at runtime, so a checked exception can be thrown from a lambda
     * that cannot declare it.
     */
    static <X extends Throwable> Object sneak(Throwable t) throws X { throw (X) t; }

    @Test
    public void failureListeners() {
        // Clearing the log first means only the two messages produced below are compared.
        ShadowLog.clear();
        new b(15).w(new Exception("timeout"));
        new b(1).w(new Exception("x"));
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogs()) msgs.add(i.msg);
        assertEquals(Arrays.asList("timeoutConsent SmsRetriever failure", "Phone Number Hint failed"), msgs);
        // b(1) is also expected to append an event record to the static list q, and the test reads
        // the last entry.
        assertEquals("PHONE_NUMBER_HINT_INTENT_LAUNCH_FAILED", com.razorpay.y.q.get(com.razorpay.y.q.size() - 1).optString("event"));
    }
}
