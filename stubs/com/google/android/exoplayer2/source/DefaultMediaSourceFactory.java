// Stand-in for ExoPlayer 2's source.DefaultMediaSourceFactory (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Builds media sources; here only its fallback extractor for side-loaded subtitles is needed.
 */
public final class DefaultMediaSourceFactory {

    private DefaultMediaSourceFactory() {
    }

    /**
     * The extractor for a subtitle format that no decoder supports: it keeps the format so the
     * track can be reported as unknown, and extracts nothing from it.
     */
    public static Extractor b_2(Format format) {
        return new UnsupportedSubtitleExtractor(format);
    }

    public static final class UnsupportedSubtitleExtractor implements Extractor {

        public final Format format;

        UnsupportedSubtitleExtractor(Format format) {
            this.format = format;
        }
    }
}
