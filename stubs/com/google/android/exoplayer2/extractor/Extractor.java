// Stand-in for ExoPlayer 2's extractor.Extractor (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.extractor;

/**
 * Reads one container format. The project only creates extractors and hands them on, so nothing
 * more is declared.
 */
public interface Extractor {
}
