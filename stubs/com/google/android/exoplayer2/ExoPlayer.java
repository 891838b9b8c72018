// Stand-in for ExoPlayer 2's ExoPlayer interface and its Builder (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2;

import android.content.Context;

/**
 * The player the app builds; it adds nothing to Player but the builder.
 */
public interface ExoPlayer extends Player {

    final class Builder {

        /** The player here needs nothing from the context: it renders no output. */
        public Builder(Context context) {
        }

        /** Builds a new player in the idle state, with no media item. */
        public ExoPlayer build() {
            return new k0();
        }
    }
}
