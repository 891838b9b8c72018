// Stand-in for Google datatransport (the served build names these members otherwise): only the members this project calls.
package com.google.android.datatransport.runtime;

/** The backend that events are sent to. */
public final class TransportContext {
    private final String backendName;

    /**
     * Equality is identity here; the real context compares by value.
     */
    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
