// Stand-in for ExoPlayer 2's text.SubtitleDecoderFactory (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Makes a subtitle decoder for a format, if it has one for that format's MIME type.
 */
public interface SubtitleDecoderFactory {

    boolean supportsFormat(Format format);

    /** Throws IllegalArgumentException for a format that supportsFormat rejects. */
    SubtitleDecoder createDecoder(Format format);

    /** Knows the text subtitle formats WebVTT, SubRip, TTML and SSA. */
    SubtitleDecoderFactory DEFAULT = new SubtitleDecoderFactory() {

        // Only four text types; the real DEFAULT also decodes CEA-608/708, TX3G, DVB and PGS
        // subtitles.
        private final List<String> mimeTypes = Collections.unmodifiableList(Arrays.asList(
                "text/vtt", "application/x-subrip", "application/ttml+xml", "text/x-ssa"));

        @Override
        public boolean supportsFormat(Format format) {
            return mimeTypes.contains(format.sampleMimeType);
        }

        @Override
        public SubtitleDecoder createDecoder(Format format) {
            if (!supportsFormat(format)) {
                throw new IllegalArgumentException(
                        "No subtitle decoder for " + format.sampleMimeType);
            }
            return new MimeTypeDecoder(format.sampleMimeType);
        }
    };

    /**
     * The decoder DEFAULT makes: it knows only the MIME type it decodes.
     */
    final class MimeTypeDecoder implements SubtitleDecoder {

        public final String mimeType;

        MimeTypeDecoder(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
