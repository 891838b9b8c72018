// Stand-in for ExoPlayer 2's trackselection.TrackSelectionParameters (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.trackselection;

import androidx.annotation.Nullable;

/**
 * The preferences that guide which tracks are selected.
 */
public final class TrackSelectionParameters {

    @Nullable
    public final String preferredAudioLanguage;
    @Nullable
    public final String preferredTextLanguage;

    public TrackSelectionParameters(@Nullable String preferredAudioLanguage,
            @Nullable String preferredTextLanguage) {
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.preferredTextLanguage = preferredTextLanguage;
    }
}
