// Stand-in for an AdColony SDK internal (h1, the message as listeners receive it, in the build the code was written for): only the members this project calls.
package com.adcolony.sdk;

/**
 * Wraps one message for delivery to listeners.
 */
public final class h1 {

    public final a1 message;

    public h1(a1 message) {
        this.message = message;
    }
}
