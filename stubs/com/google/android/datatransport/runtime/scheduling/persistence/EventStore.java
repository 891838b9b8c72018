// Stand-in for Google datatransport (the served build names these members otherwise): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Removes expired events and returns how many were removed. */
    int cleanUp();
}
