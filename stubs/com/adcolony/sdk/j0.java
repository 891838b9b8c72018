// Stand-in for an AdColony SDK internal (j0, a message listener, in the build the code was written for): only the members this project calls.
package com.adcolony.sdk;

/**
 * Receives the messages of the type it is registered for.
 */
public interface j0 {

    void a(h1 message);
}
