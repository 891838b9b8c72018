// Stand-in for Volley's Request (the served Volley does not have the members the code calls by name): only the members this project calls.
package com.android.volley;

/**
 * A request for a URL. Requests are ordered by priority, highest first, and by sequence number,
 * lowest (earliest queued) first, within a priority.
 */
public class Request<T> implements Comparable<Request<T>> {

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    public final String url;
    public final Priority priority;
    public final int sequence;

    /**
     * Set here at construction; in Volley the queue assigns the sequence when the request is
     * added.
     */
    public Request(String url, Priority priority, int sequence) {
        this.url = url;
        this.priority = priority;
        this.sequence = sequence;
    }

    /** Negative when this request goes before other. */
    @Override
    public int compareTo(Request<T> other) {
        if (priority == other.priority) {
            return Integer.compare(sequence, other.sequence);
        }
        return Integer.compare(other.priority.ordinal(), priority.ordinal());
    }
}
