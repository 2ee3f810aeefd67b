/*
 * Robolectric tests that check static members of class a, and one anonymous subclass of it, only
 * through what can be observed: recording callbacks, an idled main looper, captured log records
 * and returned values. Some tests set shared static fields, make a call and then reset those
 * fields, so the order of steps inside each test matters.
 */
package com.google.android.gms.common.wrappers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.media3.exoplayer.dash.manifest.j;
import androidx.media3.exoplayer.dash.manifest.m;
import com.payu.base.models.PayUApiResponse;
import java.util.*;
import java.util.logging.*;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ATest {
    /**
     * Returns a Kotlin callback that appends each value it receives to the given list and returns
     * Unit. Several callbacks can share one list, so the test can check the order of all
     * deliveries at once.
     */
    private static Function1<Object, Unit> into(List<Object> got) {
        return v -> { got.add(v); return Unit.INSTANCE; };
    }

    @Test
    public void deliversResponseOnce() {
        List<Object> got = new ArrayList<>();
        ArrayList list = new ArrayList(Arrays.asList(1));
        // Both static callback fields write into the same list, so the order of entries in got is
        // the order in which they were invoked.
        a.h_2 = into(got);
        a.g_2 = into(got);
        a.d = new PayUApiResponse(list);
        // The test expects the passed response's value first, then the list held in the static
        // response field d. Both callback fields are expected to be cleared afterwards, so a
        // second delivery cannot reach them.
        a.a(new PayUApiResponse("r"));
        assertEquals(Arrays.asList("r", list), got);
        assertNull(a.h_2);
        assertNull(a.g_2);
        // With d cleared and only g_2 set again, the third recorded entry is expected to be null.
        a.d = null;
        a.g_2 = into(got);
        a.a(new PayUApiResponse("s"));
        assertNull(got.get(2));
    }

    @Test
    public void dashDataSpec() {
        // The relative segment path is expected to be resolved against the base URL argument for
        // the spec's URI. Field g is expected to be resolved against the representation's first
        // base URL. The values 10 and 20 and the last argument 3 are expected to pass through
        // unchanged.
        j range = new j("seg/init.mp4", 10, 20);
        androidx.media3.datasource.k spec = a.b(new m(Arrays.asList(new androidx.media3.exoplayer.dash.manifest.b("http://h/x/")), null), "http://h/base/", range, 3);
        assertEquals("http://h/base/seg/init.mp4", spec.a.toString());
        assertEquals(Arrays.asList(10L, 20L, 3L), Arrays.asList(spec.e, spec.f, (long) spec.h));
        assertEquals("http://h/x/seg/init.mp4", spec.g);
        // With no base URLs in the list, the non-null second constructor argument "k" is expected
        // to become g instead.
        assertEquals("k", a.b(new m(Collections.emptyList(), "k"), "http://h/", range, 0).g);
    }

    @Test
    public void sharedExecutors() {
        // Each accessor is called twice and the two lists are compared element by element, so
        // every accessor must return an equal object on repeated calls.
        assertEquals(List.of(a.c(), a.k(), a.l(), a.o()), List.of(a.c(), a.k(), a.l(), a.o()));
        Looper[] ran = {null};
        // The task runs only once the main looper is idled. Reading Looper.myLooper() inside it
        // shows which thread it ran on.
        a.o().execute(() -> ran[0] = Looper.myLooper());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper(), ran[0]);
    }

    @Test
    public void lenientFormat() {
        // Surplus placeholders stay as a literal %s. Surplus arguments are appended in square
        // brackets, with null written as "null".
        assertEquals("a=1 b=%s", a.m("a=%s b=%s", 1));
        assertEquals("x [1, null]", a.m("x", 1, null));
        Object bad = new Object() { public String toString() { throw new IllegalStateException(); } };
        List<LogRecord> logs = new ArrayList<>();
        // The handler is attached to the logger named com.google.common.base.Strings so the
        // warning expected when toString throws can be captured.
        Logger.getLogger("com.google.common.base.Strings").addHandler(new Handler() {
            public void publish(LogRecord r) { logs.add(r); }
            public void flush() {}
            public void close() {}
        });
        // The expected result is a placeholder in angle brackets: the class name, an @ suffix,
        // then "threw" and the exception class. The exception is not expected to propagate.
        String s = a.n(bad);
        assertTrue(s, s.startsWith("<" + bad.getClass().getName() + "@") && s.endsWith(" threw java.lang.IllegalStateException>"));
        assertEquals(Level.WARNING, logs.get(0).getLevel());
        assertThrows(NullPointerException.class, () -> a.m(null, 1));
    }

    @Test
    public void foldsContexts() {
        // Two distinct context elements. Folding with the empty context l.a or with itself is
        // expected to return the same instance. Folding with a different element is expected to
        // return a new object.
        kotlin.coroutines.k ctx = new kotlin.coroutines.i() {}, other = new kotlin.coroutines.i() {};
        assertSame(ctx, a.q(ctx, kotlin.coroutines.l.a));
        assertNotSame(ctx, a.q(ctx, other));
        assertSame(ctx, a.q(ctx, ctx));
    }

    @Test
    public void wrapsJson() throws Exception {
        // LinkedHashMap keeps insertion order, which lets the expected JSON list the keys l, a and
        // u in that order.
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("l", Arrays.asList(1, "s", null));
        map.put("a", new int[]{2});
        map.put("u", java.net.URI.create("u:x"));
        // A list and an int array both become JSON arrays, a null element stays null, and the URI
        // becomes its string form.
        assertEquals("{\"l\":[1,\"s\",null],\"a\":[2],\"u\":\"u:x\"}", a.w(map).toString());
        // An unsupported object (the test instance itself) and a map with a non-String key are
        // both expected to give null. A null input gives JSONObject.NULL instead.
        assertNull(a.w(this));
        assertNull(a.w(Collections.singletonMap(1, 2)));
        assertSame(JSONObject.NULL, a.w(null));
    }

    @Test
    public void errorList() {
        // The expected list holds the exception's toString, then its simple class name, then one
        // string that names the cause and is followed by the outer exception's stack trace.
        Exception e = new IllegalStateException("m", new RuntimeException("c"));
        ArrayList l = a.x(e);
        assertEquals(Arrays.asList(e.toString(), "IllegalStateException"), l.subList(0, 2));
        assertTrue(((String) l.get(2)).startsWith("Cause: java.lang.RuntimeException: c, Stacktrace: java.lang.IllegalStateException: m"));
    }

    @Test
    public void focusCodes() {
        List<Object> got = new ArrayList<>();
        // Every member is stubbed. Only e() and f() record into got, so h's effect is visible only
        // through those two.
        a focus = new a() {
            public xyz.luan.audioplayers.a d() { return null; }
            public Function0 e() { return () -> got.add("gain"); }
            public Function1 f() { return into(got); }
            public xyz.luan.audioplayers.player.n g() { return null; }
            public boolean j() { return false; }
            public void i() {}
            public void r() {}
            public void u(xyz.luan.audioplayers.a c) {}
            public void t(boolean z) {}
            public void v() {}
        };
        // Across the four codes, got is expected to hold exactly true, false and one "gain" entry,
        // in that order, so one code records nothing.
        for (int code : new int[]{-2, -1, 1, 2}) focus.h(code);
        assertEquals(Arrays.asList(true, false, "gain"), got);
    }
}
