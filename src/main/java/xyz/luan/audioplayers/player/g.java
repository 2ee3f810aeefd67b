/*
 * Wraps one MediaPlayer; start delegates directly and adds no state checks.
 */
package xyz.luan.audioplayers.player;

import android.media.MediaPlayer;

public final class g {
    public final MediaPlayer a;

    public g(MediaPlayer mediaPlayer) {
        this.a = mediaPlayer;
    }

    public void start() {
        a.start();
    }
}
