// Stand-in for the OMID SDK's (Vungle build) session state publisher: only the members this project calls.
package com.iab.omid.library.vungle.publisher;

/**
 * Publishes an ad session's state to its measurement script; here it keeps the last published
 * app state.
 */
public final class AdSessionStatePublisher {

    private boolean appActive = true;

    /** Publishes whether the app is active (in the foreground). */
    public void a(boolean appActive) {
        this.appActive = appActive;
    }

    public boolean isAppActive() {
        return appActive;
    }
}
