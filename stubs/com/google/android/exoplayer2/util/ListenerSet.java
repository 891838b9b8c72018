// Stand-in for ExoPlayer 2's util.ListenerSet (no ExoPlayer jar is on the classpath): only the members this project calls.
package com.google.android.exoplayer2.util;

/**
 * The player's set of listeners; the project only writes events for it.
 */
public final class ListenerSet {

    private ListenerSet() {
    }

    /**
     * One event, delivered by calling invoke once for each listener.
     */
    public interface Event<T> {

        void invoke(T listener);
    }
}
