// Stand-in for Volley's CacheDispatcher (the served Volley does not have the members the code calls by name): only the members this project calls.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Answers requests from the cache; a request the cache cannot answer goes on to the network
 * queue b.
 */
public class CacheDispatcher {

    /** The network queue. */
    public final BlockingQueue<Request<?>> b;

    /**
     * Unlike Volley's, which is a Thread reading the cache, this stub only stores the queue.
     */
    public CacheDispatcher(BlockingQueue<Request<?>> networkQueue) {
        this.b = networkQueue;
    }
}
