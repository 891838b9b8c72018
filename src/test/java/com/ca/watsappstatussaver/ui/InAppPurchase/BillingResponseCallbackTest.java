/*
 * Calls BillingResponseCallback.invoke on a listener that records a tag, the event time and the
 * payload of whichever callback fires. One equality check then proves both which callback the kind
 * chose and that the arguments passed through unchanged.
 */
package com.ca.watsappstatussaver.ui.InAppPurchase;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import java.util.*;
import org.junit.Test;

/** The player-event roles of BillingResponseCallback (its SKU role is InAppPurchase's). */
public class BillingResponseCallbackTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * AnalyticsListener's methods have default bodies, so only the two callbacks under test are
     * overridden; any other callback would leave got empty.
     */
    private final AnalyticsListener listener = new AnalyticsListener() {
        @Override public void onPlayerErrorChanged(EventTime t, PlaybackException e) { got.addAll(Arrays.asList("error", t, e)); }
        @Override public void onPlaylistMetadataChanged(EventTime t, MediaMetadata m) { got.addAll(Arrays.asList("metadata", t, m)); }
    };
    private final AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(1000, 250);

    @Test
    public void kind1SendsThePlayerError() {
        PlaybackException error = new PlaybackException("decoder failed", null, 4001);
        new BillingResponseCallback(time, error, 1).invoke(listener);
        assertEquals(Arrays.asList("error", time, error), got);
    }

    @Test
    public void otherKindsSendThePlaylistMetadata() {
        MediaMetadata metadata = new MediaMetadata("Statuses");
        // Kind 2 must take the metadata callback, with the same time and metadata object handed
        // over.
        new BillingResponseCallback(time, metadata, 2).invoke(listener);
        assertEquals(Arrays.asList("metadata", time, metadata), got);
    }
}
