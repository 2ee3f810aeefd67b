/*
 * Joins library name/version pairs into one space-separated string. The constructor formats a
 * fixed set once. a() then appends whatever pairs are currently in the registrar d's HashSet,
 * taking a lock on that set to get a view of it.
 */
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class c {
    public final String a;
    public final d b;

    public c(Set libraryVersions, d registrar) {
        this.a = b(libraryVersions);
        this.b = registrar;
    }

    /**
     * For example, pairs (core,1.0) and (auth,2.1) give core/1.0 auth/2.1, in the set's iteration
     * order. No space follows the last pair, and an empty set gives an empty string.
     */
    public static String b(Set libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = libraryVersions.iterator();
        while (it.hasNext()) {
            a libraryVersion = (a) it.next();
            sb.append(libraryVersion.a);
            sb.append('/');
            sb.append(libraryVersion.b);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String a() {
        d registrar = this.b;
        Set unmodifiableSet;
        synchronized ((HashSet) registrar.b_2) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) registrar.b_2);
        }
        // When nothing is registered, the precomputed string is returned as is, so no trailing
        // space is added.
        if (unmodifiableSet.isEmpty()) {
            return this.a;
        }
        StringBuilder builder = new StringBuilder().append(this.a).append(' ');
        // The view wraps the live set rather than a copy.
        synchronized ((HashSet) registrar.b_2) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) registrar.b_2);
        }
        return builder.append(b(unmodifiableSet)).toString();
    }
}
