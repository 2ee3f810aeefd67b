/*
 * Executor subtype adding no methods, usable where an l is required.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public interface l extends Executor {
}
