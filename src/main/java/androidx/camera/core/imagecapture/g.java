/*
 * Two-method interface: a and b each return a future of type d, taking no arguments.
 */
package androidx.camera.core.imagecapture;

import com.google.common.util.concurrent.d;

public interface g {
    d a();

    d b();
}
