// Stand-in for ExoPlayer 2's MediaMetadata (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Descriptive data of a media item or playlist.
 */
public final class MediaMetadata {

    @Nullable
    public final CharSequence title;

    public MediaMetadata(@Nullable CharSequence title) {
        this.title = title;
    }
}
