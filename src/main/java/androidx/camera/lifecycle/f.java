/*
 * Implements a one-argument function whose behaviour is fixed by the integer given at construction
 * and read on every invoke. Kinds 1 to 5 share one pattern: they check a flag on the I0 argument
 * and, when it is set, pass its throwable to A0.a under a fixed callback label. The other kinds
 * return a shared g instance, null, a random integer, a null test or a filtered cast.
 */
package androidx.camera.lifecycle;

import io.flutter.plugins.camerax.A0;
import io.flutter.plugins.camerax.I0;
import io.flutter.plugins.webviewflutter.a0;
import io.flutter.plugins.webviewflutter.f0;
import io.flutter.plugins.webviewflutter.j0;

import java.util.Objects;

import kotlin.coroutines.i;
import kotlin.h;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.r;

/** Single-argument function whose behaviour is selected by {@link #a}. */
public final class f implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 11 falls to the default branch,
     * which expects a kotlin.coroutines.i argument.
     */
    public final int a;

    public f(int kind) {
        this.a = kind;
    }

    public f(A0 owner, int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                Void ignored = (Void) obj;
                // Ignores the argument and returns the instance held in g.b, so every call yields
                // the same object.
                return g.b;
            }
            case 1: {
                I0 result = (I0) obj;
                // When result.d is false, nothing is passed on and null is returned; otherwise
                // result.c must be non-null, or requireNonNull throws a NullPointerException.
                if (!result.d) {
                    return null;
                }
                Throwable error = result.c;
                Objects.requireNonNull(error);
                A0.a("Analyzer.analyze", error);
                return null;
            }
            case 2: {
                I0 result = (I0) obj;
                if (!result.d) {
                    return null;
                }
                Throwable error = result.c;
                Objects.requireNonNull(error);
                A0.a("DeviceOrientationManager.onDeviceOrientationChanged", error);
                return null;
            }
            case 3: {
                I0 result = (I0) obj;
                if (!result.d) {
                    return null;
                }
                Throwable error = result.c;
                Objects.requireNonNull(error);
                A0.a("Observer.onChanged", error);
                return null;
            }
            case 4: {
                I0 result = (I0) obj;
                if (!result.d) {
                    return null;
                }
                Throwable error = result.c;
                Objects.requireNonNull(error);
                A0.a("SystemServicesManager.onCameraError", error);
                return null;
            }
            case 5: {
                I0 result = (I0) obj;
                if (!result.d) {
                    return null;
                }
                Throwable error = result.c;
                Objects.requireNonNull(error);
                A0.a("VideoRecordEventListener.onEvent", error);
                return null;
            }
            case 6: {
                h value = (h) obj;
                return null;
            }
            case 7: {
                h value = (h) obj;
                int ignored = a0.h;
                return null;
            }
            case 8: {
                h value = (h) obj;
                int ignored = f0.c;
                return null;
            }
            case 9: {
                h value = (h) obj;
                int ignored = j0.d;
                return null;
            }
            case 10:
                // Adds 65536 to a value in [0, 2147418112), so results run from 65536 up to
                // 2147483647 and the sum never passes Integer.MAX_VALUE.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 11:
                // Returns TRUE only for a null argument.
                if (obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default: {
                Object match;
                i element = (i) obj;
                // Yields the element itself when it is an r and null for any other element, so the
                // cast never fails.
                if (element instanceof r) {
                    match = element;
                } else {
                    match = null;
                }
                return (r) match;
            }
        }
    }
}
