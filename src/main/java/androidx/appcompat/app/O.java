/*
 * Collects integer ids in a set, so a repeated id is kept once.
 */
package androidx.appcompat.app;

import java.util.HashSet;

public class O {
    public final HashSet<Integer> a = new HashSet<>();

    public void b(int id) {
        a.add(id);
    }
}
