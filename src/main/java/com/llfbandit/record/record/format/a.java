package com.llfbandit.record.record.format;

import android.media.MediaFormat;
import com.llfbandit.record.record.d;
import com.llfbandit.record.record.recorder.f;

/* Raw PCM format: the config's rate and channels, written as is to its file. */
public final class a {
    public b k(d config, f recorder) {
        return new b(new com.llfbandit.record.record.encoder.a(config.a),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, config.b, config.c));
    }
}
