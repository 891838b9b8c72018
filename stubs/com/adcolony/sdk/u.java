// Stand-in for an AdColony SDK internal (u, the SDK controller, in the build the code was written for): only the members this project calls.
package com.adcolony.sdk;

/**
 * The SDK's single controller; it owns the log.
 */
public final class u {

    private static final u INSTANCE = new u();

    private final AdColonyLog log = new AdColonyLog();

    private u() {
    }

    public static u e() {
        return INSTANCE;
    }

    /** The SDK's log. */
    public AdColonyLog p() {
        return log;
    }
}
