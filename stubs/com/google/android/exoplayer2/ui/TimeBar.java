// Stand-in for ExoPlayer 2's ui.TimeBar (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.ui;

/**
 * A seek bar over the playback duration that reports the user's scrubbing.
 */
public interface TimeBar {

    void addListener(OnScrubListener listener);

    void setDuration(long duration);

    /**
     * Told when scrubbing starts, moves and stops (or is cancelled).
     */
    interface OnScrubListener {

        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
