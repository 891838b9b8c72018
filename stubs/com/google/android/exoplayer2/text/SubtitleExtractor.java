// Stand-in for ExoPlayer 2's text.SubtitleExtractor (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Extracts a whole subtitle file of one format and decodes it with the given decoder.
 */
public final class SubtitleExtractor implements Extractor {

    public final SubtitleDecoder subtitleDecoder;
    public final Format format;

    public SubtitleExtractor(SubtitleDecoder subtitleDecoder, Format format) {
        this.subtitleDecoder = subtitleDecoder;
        this.format = format;
    }
}
