/*
 * Checks c: an empty set of a gives the empty string, and c.a() joins its own name/version pairs
 * with those held by a d built with code 0, separated by spaces.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CTest {
    private static Set<a> set(a... v) {
        return new LinkedHashSet<>(Arrays.asList(v));
    }

    @Test
    public void formatsVersions() {
        assertEquals("", c.b(set()));
    }

    @Test
    public void userAgentAddsRegistrarVersions() {
        d reg = new d(0);
        c ua = new c(set(new a("lib", "1.0")), reg);
        assertEquals("lib/1.0", ua.a());
        ((HashSet) reg.b_2).add(new a("x", "3"));
        // An entry added to reg.b_2 after construction shows up on the next a() call, after the
        // constructor's own entry.
        assertEquals("lib/1.0 x/3", ua.a());
        try {
            // Code 17 is expected to make a() throw a RuntimeException; fail() catches the case
            // where it returns instead.
            new c(set(), new d(17)).a();
            fail();
        } catch (RuntimeException e) {
        }
    }
}
