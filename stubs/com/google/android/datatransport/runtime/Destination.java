// Stand-in for Google datatransport's runtime (replaced whole: the served build names its store members otherwise): what billing and the real cct backend name.
package com.google.android.datatransport.runtime;

/** Where a transport's events go. */
public interface Destination {
    String getName();

    byte[] getExtras();
}
