// Stand-in for an AdColony SDK internal (a1, its message, in the build the code was written for): only the members this project calls.
package com.adcolony.sdk;

import org.json.JSONObject;

/**
 * A message sent through the message center: its type, the key listeners register under, and its
 * body.
 */
public final class a1 {

    public final String type;
    public final JSONObject body;

    public a1(String type, JSONObject body) {
        this.type = type;
        this.body = body;
    }
}
