// Stand-in for ExoPlayer 2's trackselection.TrackSelectionArray (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

/**
 * The selected format of each renderer, null where a renderer has no selection.
 */
public final class TrackSelectionArray {

    public final int length;

    public TrackSelectionArray(Format... selections) {
        this.length = selections.length;
    }
}
