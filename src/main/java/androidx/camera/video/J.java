/*
 * Implements K with empty results; each call returns a new empty list or set, never a shared one.
 */
package androidx.camera.video;

import androidx.camera.core.E;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class J implements K {
    @Override
    public final ArrayList d(E format) {
        return new ArrayList();
    }

    @Override
    public final Set a() {
        return new HashSet();
    }
}
