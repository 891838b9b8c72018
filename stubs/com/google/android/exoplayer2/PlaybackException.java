// Stand-in for ExoPlayer 2's PlaybackException (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * An error that stopped playback, with a code saying what kind.
 */
public class PlaybackException extends Exception {

    public final int errorCode;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
