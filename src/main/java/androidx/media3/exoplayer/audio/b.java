package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;

// Audio capabilities: supported encodings and the channel limit
public final class b {
    public final int[] a;
    public final int c;

    public b(int[] encodings, int maxChannels) {
        this.a = encodings;
        this.c = maxChannels;
    }

    // Read from the HDMI plug broadcast (the sticky one when none is given); otherwise stereo PCM
    public static b b(Context context, Intent intent, Object attributes, Object routedDevice) {
        if (intent == null) {
            intent = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        }
        int[] pcm = {AudioFormat.ENCODING_PCM_16BIT};
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            return new b(encodings == null ? pcm : encodings, intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
        }
        return new b(pcm, 2);
    }
}
