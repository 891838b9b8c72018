// Stand-in for ExoPlayer 2's player implementation (k0 in the build the code was written for): keeps the media item, the playlist metadata and the play state; decodes and renders nothing.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * The player behind ExoPlayer.Builder.build().
 */
public final class k0 implements ExoPlayer {

    /** The playlist metadata. */
    public MediaMetadata Q = new MediaMetadata(null);

    @Nullable
    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        // A new item must be prepared again before it can play.
        this.mediaItem = mediaItem;
        this.playbackState = STATE_IDLE;
    }

    @Nullable
    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        // This goes straight to READY; the real player passes through BUFFERING and reports READY
        // later.
        playbackState = mediaItem != null ? STATE_READY : STATE_ENDED;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void release() {
        playbackState = STATE_IDLE;
        playWhenReady = false;
    }
}
