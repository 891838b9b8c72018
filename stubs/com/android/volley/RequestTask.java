// Stand-in for Volley's RequestTask (the served Volley does not have the members the code calls by name): only the members this project calls.
package com.android.volley;

/**
 * A unit of work on one request, run by an executor. Tasks are ordered as their requests are.
 */
public abstract class RequestTask<T> implements Runnable, Comparable<RequestTask<T>> {

    public final Request<T> request;

    public RequestTask(Request<T> request) {
        this.request = request;
    }

    @Override
    public int compareTo(RequestTask<T> other) {
        return request.compareTo(other.request);
    }
}
