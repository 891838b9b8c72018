// Stand-in for ExoPlayer 2's source.TrackGroupArray (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/**
 * The tracks an item offers, one format per track.
 */
public final class TrackGroupArray {

    public final int length;

    public TrackGroupArray(Format... formats) {
        // Only the count is kept, unlike the real array.
        this.length = formats.length;
    }
}
