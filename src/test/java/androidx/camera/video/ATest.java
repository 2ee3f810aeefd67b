/*
 * Checks that factory A builds a new audio source on every call, keeping the settings, executor
 * and application context it was given; the executor runs tasks inline.
 */
package androidx.camera.video;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.camera.video.internal.audio.d;
import androidx.camera.video.internal.audio.j;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ATest {
    @Test
    public void makesAudioSource() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        C factory = new A(new h(), ctx);
        j settings = new j();
        androidx.camera.core.impl.utils.executor.l ex = Runnable::run;
        d src = factory.a(settings, ex);
        assertSame(settings, src.a);
        assertSame(ex, src.b);
        assertSame(ctx, src.c);
        // Two calls with the same arguments must return distinct sources.
        assertNotSame(src, factory.a(settings, ex));
    }
}
