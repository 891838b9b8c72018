// Stand-in for Volley's VolleyError (the served Volley does not have the members the code calls by name): only the members this project calls.
package com.android.volley;

import androidx.annotation.Nullable;

/**
 * A failed request; networkResponse is null when no HTTP reply came (e.g. a timeout).
 */
public class VolleyError extends Exception {

    @Nullable
    public final NetworkResponse networkResponse;

    public VolleyError() {
        this.networkResponse = null;
    }

    public VolleyError(@Nullable NetworkResponse response) {
        this.networkResponse = response;
    }

    public VolleyError(String message) {
        super(message);
        this.networkResponse = null;
    }
}
