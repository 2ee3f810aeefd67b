/*
 * Callback that receives one layout-info object through a().
 */
package androidx.window.layout.adapter.extensions;

public interface b {
    void a(Object layoutInfo);
}
