/*
 * Declares format-keyed lookups; the two default lookups return null unless overridden, and
 * constant a is the implementation that returns empty lists and sets.
 */
package androidx.camera.video;

import android.util.Size;

import androidx.camera.core.E;

import java.util.ArrayList;
import java.util.Set;

public interface K {
    J a = new J();

    default androidx.camera.video.internal.a c(g target, E format) {
        return null;
    }

    ArrayList d(E format);

    Set a();

    default androidx.camera.video.internal.a b(Size size, E format) {
        return null;
    }
}
