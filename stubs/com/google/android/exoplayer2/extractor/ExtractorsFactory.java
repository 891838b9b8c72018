// Stand-in for ExoPlayer 2's extractor.ExtractorsFactory (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.extractor;

/**
 * Makes the extractors to try, in order, on a stream.
 */
public interface ExtractorsFactory {

    Extractor[] createExtractors();
}
