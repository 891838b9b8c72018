// Stand-in for ExoPlayer 2's text.SubtitleDecoder (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.text;

/**
 * Turns subtitle samples of one format into cues. The project only creates decoders and hands them
 * on, so nothing more is declared.
 */
public interface SubtitleDecoder {
}
