/*
 * Builds FlexibleUpdateListener around an AnalyticsDeferredProxy or around a k0 player and checks
 * which object each call reaches. Nothing here needs Android, so no Robolectric runner is used.
 */
package com.ca.watsappstatussaver.ui.activity;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.k0;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import java.util.*;
import org.junit.Test;

/** The breadcrumb and player roles of FlexibleUpdateListener (its update role is MainActivity's). */
public class FlexibleUpdateListenerTest {
    private final BreadcrumbHandler handler = breadcrumb -> { };
    private final AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();

    @Test
    public void aHandlerWaitsInTheProxyWhileItsSourceIsDisabled() {
        new FlexibleUpdateListener(proxy).registerBreadcrumbHandler(handler);
        // With c left unset, the handler is expected to be queued in d, and only once.
        assertEquals(Arrays.asList(handler), proxy.d);
    }

    @Test
    public void aLiveSourceGetsTheHandlerAtOnce() {
        List<BreadcrumbHandler> registered = new ArrayList<>();
        // Setting c to a method reference that records its argument makes registration call it
        // directly, which leaves d empty.
        proxy.c = registered::add;
        new FlexibleUpdateListener(proxy).registerBreadcrumbHandler(handler);
        assertEquals(Arrays.asList(handler), registered);
        assertTrue(proxy.d.isEmpty());
    }

    @Test
    public void invokeSendsThePlayersPlaylistMetadata() {
        k0 player = new k0();
        player.Q = new MediaMetadata("Saved statuses");
        List<Object> got = new ArrayList<>();
        // Player.Listener's other callbacks have default bodies, so only the metadata one is
        // overridden. The listener must receive a value equal to the Q set on the player.
        new FlexibleUpdateListener(player).invoke(new Player.Listener() {
            @Override public void onPlaylistMetadataChanged(MediaMetadata m) { got.add(m); }
        });
        assertEquals(Arrays.asList(player.Q), got);
    }
}
