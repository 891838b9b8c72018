// Stand-in for ExoPlayer 2's MediaItem (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * One piece of media, named by its URI.
 */
public final class MediaItem {

    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
