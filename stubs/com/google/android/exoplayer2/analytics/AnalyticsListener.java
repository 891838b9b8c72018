// Stand-in for ExoPlayer 2's analytics.AnalyticsListener (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.analytics;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Receives player events together with the time each happened; every method does nothing unless
 * overridden.
 */
public interface AnalyticsListener {

    default void onPlayerErrorChanged(EventTime eventTime, @Nullable PlaybackException error) {
    }

    default void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {
    }

    /**
     * When an event happened: the device's elapsed real time and the playback position then.
     */
    final class EventTime {

        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }
}
