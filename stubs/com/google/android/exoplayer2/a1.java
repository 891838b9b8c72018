// Stand-in for ExoPlayer 2's playback info (a1 in the build the code was written for): only the members this project calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * A snapshot of the player's playback state.
 */
public final class a1 {

    /** The track groups of the current item. */
    public final TrackGroupArray h;

    /** The reason playback is suppressed, 0 when it is not. */
    public final int m;

    public a1(TrackGroupArray h, int m) {
        this.h = h;
        this.m = m;
    }
}
