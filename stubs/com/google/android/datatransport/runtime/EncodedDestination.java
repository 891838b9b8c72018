// Stand-in for Google datatransport's runtime (replaced whole: the served build names its store members otherwise): what billing and the real cct backend name.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import java.util.Set;

/** A destination that takes only some payload encodings. */
public interface EncodedDestination extends Destination {
    Set<Encoding> getSupportedEncodings();
}
