/*
 * Wraps an options map in the nested reader L, whose h returns the stored value or the given
 * default.
 */
package androidx.camera.camera2.interop;

import java.util.Map;

/* Capture-request options: L maps option ids to values. */
public final class g {
    public static final class a {
        public final Map a;

        public a(Map options) {
            this.a = options;
        }

        public Object h(Object option, Object defaultValue) {
            // A key present with a null value returns null, not the default.
            return this.a.containsKey(option) ? this.a.get(option) : defaultValue;
        }
    }

    public final a L;

    public g(Map options) {
        this.L = new a(options);
    }
}
