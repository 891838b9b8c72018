// Stand-in for Volley's Response (the served Volley does not have the members the code calls by name): only the members this project calls.
package com.android.volley;

/**
 * The outcome of a request, delivered to one of its two listeners.
 */
public class Response<T> {

    /** Receives the parsed response of a request that succeeded. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Receives the error of a request that failed. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
