// Stand-in for Volley's NetworkResponse (the served Volley does not have the members the code calls by name): only the members this project calls.
package com.android.volley;

/**
 * The HTTP reply a request got.
 */
public class NetworkResponse {

    public final int statusCode;

    public NetworkResponse(int statusCode) {
        this.statusCode = statusCode;
    }
}
