/*
 * Holds one shared Handler-backed executor e in a volatile static field.
 */
package androidx.camera.core.impl.utils.executor;

public final class i {
    public static volatile e a;
}
