/*
 * Checks MultiCallbackAdapter in three roles, each chosen by the constructor's arguments. It runs
 * a query over an SQLiteEventStore, acts as a follow-up on a q's request map, and forwards track
 * data to a Player.Listener. Each test builds real library objects in a Robolectric context and
 * checks the returned value or the side effect.
 */
package com.ca.watsappstatussaver.ui.fragments;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.q;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library roles of MultiCallbackAdapter (its refresh role is VideoFragment's). */
@RunWith(RobolectricTestRunner.class)
public class MultiCallbackAdapterTest {

    @Test
    public void applyTellsWhetherTheContextHasAnEvent() {
        SQLiteEventStore store = new SQLiteEventStore(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = store.a();
        // Two transport contexts: cct with one event and fll with none. apply must answer true
        // only for the context that has a row in events, and false both for the empty one and for
        // a backend name with no row at all.
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name) VALUES (1, 'cct'), (2, 'fll')");
        db.execSQL("INSERT INTO events (context_id, timestamp_ms) VALUES (1, 0)");
        assertEquals(true, new MultiCallbackAdapter(store, new TransportContext("cct")).apply(db));
        assertEquals(false, new MultiCallbackAdapter(store, new TransportContext("fll")).apply(db));
        assertEquals(false, new MultiCallbackAdapter(store, new TransportContext("unknown")).apply(db));
        db.close();
    }

    @Test
    public void thenDropsTheKeysRequestAndReturnsTheTask() {
        q requests = new q();
        // Two entries keyed by sender; then must remove only sender-1 and hand back the very task
        // it was given.
        requests.b.put("sender-1", Tasks.forResult("token"));
        requests.b.put("sender-2", Tasks.forResult("token"));
        Task<Object> done = Tasks.forResult("token");
        assertSame(done, new MultiCallbackAdapter(requests, "sender-1").then(done));
        assertEquals(Collections.singleton("sender-2"), requests.b.keySet());
    }

    @Test
    public void invokeSendsThePlayersTracksWithTheSelections() {
        a1 playbackInfo = new a1(new TrackGroupArray(new Format("video/avc")), 0);
        TrackSelectionArray selections = new TrackSelectionArray(new Format("video/avc"));
        List<Object> got = new ArrayList<>();
        // The listener overrides onTracksChanged only; invoke must pass playbackInfo.h as the
        // groups and the selections given to the constructor, in that order.
        new MultiCallbackAdapter(playbackInfo, selections).invoke(new Player.Listener() {
            @Override public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray s) { got.addAll(Arrays.asList(groups, s)); }
        });
        assertEquals(Arrays.asList(playbackInfo.h, selections), got);
    }
}
