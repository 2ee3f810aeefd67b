/*
 * Checks that a behaves as a value: equal name and version give equal objects and equal hash
 * codes, a null version throws NullPointerException with the message "Null version", and toString
 * shows both fields.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.*;

import org.junit.Test;

public class ATest {
    @Test
    public void equalsHashAndNullVersion() {
        assertEquals(new a("lib", "1.0"), new a("lib", "1.0"));
        assertEquals(new a("lib", "1.0").hashCode(), new a("lib", "1.0").hashCode());
        assertNotEquals(new a("lib", "1.0"), new a("lib", "2"));
        try {
            new a("lib", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null version", e.getMessage());
        }
    }

    @Test
    public void describesPair() {
        assertEquals("LibraryVersion{libraryName=lib, version=1.0}", new a("lib", "1.0").toString());
    }
}
