/*
 * Result callback: f takes a numeric code and optional serializable data, and k takes no
 * arguments.
 */
package androidx.profileinstaller;

import java.io.Serializable;

public interface b {
    void f(int code, Serializable data);

    void k();
}
