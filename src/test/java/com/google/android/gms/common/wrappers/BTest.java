/*
 * Checks that the static factory, given a ContextWrapper, keeps the application context, caches
 * one instance in a static field and returns it again on the next call.
 */
package com.google.android.gms.common.wrappers;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BTest {
    @Test
    public void sharedWrapperFromAppContext() {
        // Clearing the static cache first keeps the result independent of earlier tests.
        b.b.a = null;
        Application app = RuntimeEnvironment.getApplication();
        com.payu.india.Payu.b first = b.a(new ContextWrapper(app));
        assertSame(app, first.c);
        assertEquals(17, first.a);
        assertSame(first, b.a(app));
    }
}
