// Stand-in for ExoPlayer 2's Player interface (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * A player of one media item: it is given an item, prepared, then played or paused.
 */
public interface Player {

    /** No item prepared yet, or the player was released. */
    int STATE_IDLE = 1;
    /** Prepared: the item can play at once. */
    int STATE_READY = 3;
    /** Prepared with nothing to play. */
    int STATE_ENDED = 4;

    void setMediaItem(MediaItem mediaItem);

    @Nullable
    MediaItem getCurrentMediaItem();

    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    /** Same as setPlayWhenReady(true). */
    void play();

    /** True when the player is ready and asked to play. */
    boolean isPlaying();

    void release();

    /**
     * Receives the player's events; every method does nothing unless overridden.
     */
    interface Listener {

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }
    }
}
