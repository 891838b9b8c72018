// Stand-in for the OMID SDK's (Vungle build) ad session (a_2 in the build the code was written for): only the members this project calls.
package com.iab.omid.library.vungle.adsession;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

import java.lang.ref.WeakReference;

/**
 * One measured ad. It is registered when made, counts as active from start() and leaves the
 * registry on finish().
 */
public final class a_2 {

    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();
    private final WeakReference<View> adView;
    private boolean started;
    private boolean finished;

    public a_2(@Nullable View adView) {
        this.adView = new WeakReference<>(adView);
        com.iab.omid.library.vungle.b.a_2.a().addSession(this);
    }

    public void start() {
        if (started || finished) {
            return;
        }
        started = true;
        com.iab.omid.library.vungle.b.a_2.a().sessionStarted(this);
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        com.iab.omid.library.vungle.b.a_2.a().sessionFinished(this);
    }

    /** Whether the session is running: started and not finished. */
    public boolean e() {
        return started && !finished;
    }

    /** The ad's view, null once it is gone. */
    @Nullable
    public View d() {
        return adView.get();
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
