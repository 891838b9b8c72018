// Stand-in for ExoPlayer 2's Format (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * The format of a track, identified by its sample MIME type (e.g. "text/vtt").
 */
public final class Format {

    @Nullable
    public final String sampleMimeType;

    public Format(@Nullable String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
