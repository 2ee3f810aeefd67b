/*
 * Async function: apply maps an input to a future d and may throw.
 */
package androidx.camera.core.impl.utils.futures;

public interface a {
    com.google.common.util.concurrent.d apply(Object input) throws Exception;
}
