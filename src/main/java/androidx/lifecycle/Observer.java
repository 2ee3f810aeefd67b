/*
 * Callback interface that receives each new value through onChanged.
 */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
