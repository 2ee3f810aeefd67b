/*
 * Outcome callback: c receives a failure, onSuccess the result.
 */
package androidx.camera.core.impl.utils.futures;

public interface c {
    void c(Throwable t);

    void onSuccess(Object result);
}
