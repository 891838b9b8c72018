// Stand-in for ExoPlayer 2's audio.AudioAttributes (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.audio;

/**
 * How the played audio is meant to be used, in the platform's terms (C.AUDIO_CONTENT_TYPE_*,
 * C.USAGE_*).
 */
public final class AudioAttributes {

    public final int contentType;
    public final int usage;

    public AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }
}
