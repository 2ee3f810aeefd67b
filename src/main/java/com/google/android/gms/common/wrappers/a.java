/*
 * Holds static helpers and shared static state, plus an abstract base that turns audio focus
 * changes into subclass callbacks. a() hands stored PayU responses to the callbacks in h_2 and g_2
 * and then clears both, so callers must set those fields and d before calling it. Other helpers
 * build a media3 request for a DASH range, lazily create shared executor singletons, format %s
 * templates leniently, convert Java values to org.json types and flatten a Throwable into strings.
 * Subclasses supply the hooks f(), e() and the rest, which h() calls.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.camera.core.impl.utils.executor.g;
import androidx.camera.core.impl.utils.executor.h;
import androidx.camera.core.impl.utils.executor.i;

import com.google.common.collect.m0;
import com.payu.base.models.PayUApiResponse;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.c;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringConcat;

import xyz.luan.audioplayers.player.n;

public abstract class a {
    public static Context a_2;
    public static Boolean b_2;
    public static PayUApiResponse c;
    public static PayUApiResponse d;
    public static PayUApiResponse e_2;
    public static Function1 f;
    public static Function1 g_2;
    public static Function1 h_2;

    /**
     * Each callback registered before the call fires at most once here: h_2 gets this response's
     * payload, g_2 gets d's payload cast to ArrayList, or null when d is unset. Both are cleared
     * afterwards, even if they were already null.
     */
    public static void a(PayUApiResponse response) {
        Function1 responseCallback = h_2;
        if (responseCallback != null) {
            kotlin.Unit result = (kotlin.Unit) responseCallback.invoke(response.getResponse());
        }
        Function1 listCallback = g_2;
        if (listCallback != null) {
            PayUApiResponse pending = d;
            kotlin.Unit listResult = (kotlin.Unit) listCallback.invoke(pending != null ? (ArrayList) pending.getResponse() : null);
        }
        h_2 = null;
        g_2 = null;
    }

    /**
     * The request URI is range.c resolved against baseUrl. The cache key is entry.a(), or, when
     * that is null, range.c resolved against the a field of the first element of entry.b.
     * range.a_2, range.b and flags are passed through unchanged.
     */
    public static androidx.media3.datasource.k b(androidx.media3.exoplayer.dash.manifest.m entry, final String baseUrl, final androidx.media3.exoplayer.dash.manifest.j range, int flags) {
        m0 headers = m0.g;
        Map map = Collections.EMPTY_MAP;
        Uri uri = androidx.media3.common.util.a.y(baseUrl, range.c);
        String key = entry.a();
        if (key == null) {
            key = androidx.media3.common.util.a.y(((androidx.media3.exoplayer.dash.manifest.b) entry.b.get(0)).a, range.c).toString();
        }
        androidx.media3.common.util.a.k(uri, "The uri must be set.");
        return new androidx.media3.datasource.k(uri, 1, null, headers, range.a_2, range.b, key, flags);
    }

    /**
     * Double-checked lazy creation. The unlocked read returns fast once the instance exists, and
     * the second check inside the class lock stops two first callers from each building one.
     */
    public static androidx.camera.core.impl.utils.executor.b c() {
        if (androidx.camera.core.impl.utils.executor.b.b != null) {
            return androidx.camera.core.impl.utils.executor.b.b;
        }
        synchronized (androidx.camera.core.impl.utils.executor.b.class) {
            if (androidx.camera.core.impl.utils.executor.b.b == null) {
                androidx.camera.core.impl.utils.executor.b.b = new androidx.camera.core.impl.utils.executor.b(0);
            }
        }
        return androidx.camera.core.impl.utils.executor.b.b;
    }
    /**
     * Same double-checked pattern as c(), applied to g.c.
     */
    public static g k() {
        if (g.c != null) {
            return g.c;
        }
        synchronized (g.class) {
            if (g.c == null) {
                g.c = new g();
            }
        }
        return g.c;
    }
    /**
     * Same double-checked pattern as c(), applied to h.c with argument 0.
     */
    public static h l() {
        if (h.c != null) {
            return h.c;
        }
        synchronized (h.class) {
            if (h.c == null) {
                h.c = new h(0);
            }
        }
        return h.c;
    }

    // Substitutes each %s in turn; arguments left over are appended in brackets.
    public static String m(String template, Object... args) {
        int i = 0;
        // The capacity is only a size hint of about 16 characters per argument; the builder still
        // grows if values are longer.
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int start = 0;
        // For example, m("a%sb%s", 1, 2, 3) gives "a1b2 [3]", while m("%s-%s", "x") leaves the
        // second %s as literal text: "x-%s".
        while (i < args.length) {
            int index = template.indexOf("%s", start);
            if (index == -1) {
                // With no placeholder left, the remaining arguments are kept for the bracketed
                // list below.
                break;
            }
            sb.append(template, start, index);
            sb.append(n(args[i]));
            start = index + 2;
            i++;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [");
            sb.append(n(args[i]));
            int j = i + 1;
            while (j < args.length) {
                sb.append(", ");
                sb.append(n(args[j]));
                j++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    // Falls back to a type@hash description when toString() throws.
    public static String n(Object obj) {
        // A null argument prints as "null" without calling any method on it.
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // The type name and identity hash are used because toString() itself failed. The
            // output looks like "<Type@hash threw ExceptionClass>", and the exception is also
            // logged as a warning.
            String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), e);
            StringBuilder sb = StringConcat.builderOf("<", identity, " threw ");
            sb.append(e.getClass().getName());
            sb.append(">");
            return sb.toString();
        }
    }

    public static androidx.camera.core.impl.utils.executor.e o() {
        if (i.a != null) {
            return i.a;
        }
        synchronized (i.class) {
            if (i.a == null) {
                i.a = new androidx.camera.core.impl.utils.executor.e(new Handler(Looper.getMainLooper()));
            }
        }
        return i.a;
    }

    // Walks up the parent chain without acting on it.
    public static void p(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Nothing is done when there is no connection or a hint is already set.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent viewParent = textView.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
        }
    }

    /**
     * When other equals kotlin.coroutines.l.a, context is returned unchanged. Otherwise other's
     * elements are folded onto context, starting from context, using c(1).
     */
    public static kotlin.coroutines.k q(kotlin.coroutines.k context, kotlin.coroutines.k other) {
        return other == kotlin.coroutines.l.a ? context : (kotlin.coroutines.k) other.fold(context, new c(1));
    }

    // Converts a value to one that JSONObject and JSONArray accept; unsupported values become null.
    public static Object w(Object obj) {
        // Null maps to JSONObject.NULL, which differs from the plain null returned for unsupported
        // values.
        if (obj == null) {
            return JSONObject.NULL;
        }
        if (obj instanceof JSONArray) {
            return obj;
        }
        if (obj instanceof JSONObject) {
            return obj;
        }
        if (obj.equals(JSONObject.NULL)) {
            return obj;
        }
        // Conversion recurses into each element. Any exception at any depth makes the whole call
        // return null, for example a Map with a non-String key failing the cast, or a NaN double
        // rejected by JSONObject.put.
        try {
            if (obj instanceof Collection) {
                JSONArray jsonArray = new JSONArray();
                for (Object item : (Collection) obj) {
                    jsonArray.put(w(item));
                }
                return jsonArray;
            }
            // Primitive arrays work too, because Array.get boxes each element before it is
            // converted.
            if (obj.getClass().isArray()) {
                JSONArray elements = new JSONArray();
                int length = Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    elements.put(w(Array.get(obj, i)));
                }
                return elements;
            }
            if (obj instanceof Map) {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    jsonObject.put((String) entry.getKey(), w(entry.getValue()));
                }
                return jsonObject;
            }
            if ((obj instanceof Boolean) || (obj instanceof Byte) || (obj instanceof Character) || (obj instanceof Double) || (obj instanceof Float) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Short)) {
                return obj;
            }
            if (obj instanceof String) {
                return obj;
            }
            // Other java.* types, such as BigDecimal, are stored as their toString() text.
            if (obj.getClass().getPackage().getName().startsWith("java.")) {
                return obj.toString();
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns exactly three strings: the throwable's toString(), its simple class name, and its
     * cause plus full stack trace. The cause prints as "null" when absent.
     */
    public static ArrayList x(Throwable throwable) {
        ArrayList entries = new ArrayList(3);
        entries.add(throwable.toString());
        entries.add(throwable.getClass().getSimpleName());
        entries.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        return entries;
    }

    /**
     * These abstract hooks are what subclasses provide; h() calls only f() and e().
     */
    public abstract xyz.luan.audioplayers.a d();

    public abstract Function0 e();

    public abstract Function1 f();

    public abstract n g();

    public abstract boolean j();

    // A transient loss passes true and a loss passes false to f(); a gain runs e().
    public void h(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            f().invoke(Boolean.TRUE);
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            f().invoke(Boolean.FALSE);
        } else {
            // Any other focus value, such as AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, is ignored.
            if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                return;
            }
            e().invoke();
        }
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void s(boolean z) {
    }

    public abstract void i();

    public abstract void r();

    public abstract void u(xyz.luan.audioplayers.a config);

    public abstract void t(boolean z);

    public abstract void v();
}
