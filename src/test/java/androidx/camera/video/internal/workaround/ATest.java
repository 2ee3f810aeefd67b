/*
 * Tests a, a supplier that switches on a kind number, by building it over different owners and
 * calling invoke under Robolectric. Where a kind has effects, the tests check the log, the owner
 * or the media player.
 */
package androidx.camera.video.internal.workaround;

import static org.junit.Assert.*;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.View;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ATest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void suppliers() {
        View v = new View(app);
        // Kind 3 returns the view it wraps, unchanged.
        assertSame(v, new a(v, 3).invoke());
        androidx.camera.core.impl.J cam = new androidx.camera.core.impl.J() {
            public Object m(int f) { return "feature" + f; }
            public Object r() { return null; }
            public Object p() { return null; }
        };
        com.payu.gpay.intent.a holder = new com.payu.gpay.intent.a();
        holder.a_2 = cam;
        // Kind 0 asks the holder's camera for feature 34 and returns its answer.
        assertEquals("feature34", new a(holder, 0).invoke());
    
        // Kind 2 builds the file-share authority from the app's package name.
        assertEquals(app.getPackageName() + ".flutter.share_provider", new a(new androidx.camera.core.imagecapture.j(app, null), 2).invoke());
    }

    @Test
    public void updateAndPlayer() throws Exception {
        de.ffuf.in_app_update.e plugin = new de.ffuf.in_app_update.e();
        // Kind 1 runs once before i_2 is set and must not throw.
        new a(plugin, 1).invoke();
        plugin.i_2 = new com.google.android.play.core.appupdate.d(app);
        // With an update manager set, kind 1 returns Unit and the failed request is logged under
        // PlayCore with code -9.
        assertSame(Unit.INSTANCE, new a(plugin, 1).invoke());
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(0).msg.contains("onError(-9)"));
        MediaPlayer mp = new MediaPlayer();
        // Registers media info for the source so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("a.mp3"), new ShadowMediaPlayer.MediaInfo());
        mp.setDataSource("a.mp3");
        mp.prepare();
        xyz.luan.audioplayers.player.n p = new xyz.luan.audioplayers.player.n();
        p.e_2 = new xyz.luan.audioplayers.player.g(mp);
        // Kind 4 returns Unit and leaves the prepared player stopped; once n is set, kind -1
        // starts it.
        assertSame(Unit.INSTANCE, new a(p, 4).invoke());
        assertFalse(mp.isPlaying());
        p.n = true;
        new a(p, -1).invoke();
        assertTrue(mp.isPlaying());
    }
}
