/*
 * Interface for the client that internal.p keeps in g; c takes an f accessor and a set of scopes.
 */
package com.google.android.gms.common.api;

import java.util.Set;

public interface c {
    boolean m();

    void c(com.google.android.gms.common.internal.f accessor, Set scopes);

    Set b();

    void d(String reason);
}
