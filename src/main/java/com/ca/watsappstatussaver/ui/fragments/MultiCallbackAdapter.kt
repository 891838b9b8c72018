/*
 * Implements four unrelated callbacks over two stored objects, first and second: an event-store
 * lookup, a video swipe-to-refresh, a task continuation and a player tracks event. Each callback
 * casts both objects to the types it needs. An instance therefore works only for the callback its
 * pair was built for, and any other throws ClassCastException.
 */
package com.ca.watsappstatussaver.ui.fragments

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.a1
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.q
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiCallbackAdapter(val first: Any, val second: Any) :
    SwipeRefreshLayout.OnRefreshListener,
    SQLiteEventStore.a_2<SQLiteDatabase, Any>, ListenerSet.Event<Player.Listener>, Continuation<Any, Any> {
    /**
     * Returns true only when b yields a non-null context id and events holds at least one row for
     * that id. LIMIT 1 stops at the first match, and a null id gives false without running a
     * query.
     */
    override fun apply(db: SQLiteDatabase): Any {
        val instance = first as SQLiteEventStore
        val transportContext = second as TransportContext
        var hasEvent: Boolean
        val contextId = instance.b(db, transportContext)
        if (contextId == null) {
            hasEvent = false
        } else {
            val cursor = instance.a().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                arrayOf(contextId.toString())
            )
            // The finally block closes the cursor even when moveToNext throws.
            try {
                hasEvent = cursor.moveToNext()
            } finally {
                cursor.close()
            }
        }
        return hasEvent
    }

    override fun onRefresh() {
        val fragment = first as VideoFragment
        val listener = second as RecyclerView.OnItemTouchListener

        val binding = fragment.binding
        binding.recyclerViewVideo.addOnItemTouchListener(listener)
        // Adds the touch listener and shows the dialog before loading starts. The IO coroutine
        // runs in the fragment's lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        fragment.showDialog(fragment.requireActivity(), "Please wait")
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.delayedLoadVideoData(listener)
        }
    }

    override fun then(task: Task<Any>): Any? {
        val instance = first as q
        val key = second as String

        // Removes key while holding the instance's monitor, then passes the same task through
        // unchanged as the continuation result.
        synchronized(instance) {
            instance.b.remove(key)
            return task
        }
    }

    override fun invoke(listener: Player.Listener) {
        val player = first as a1
        val trackSelections = second as TrackSelectionArray
        // Passes the player's h together with the given track selections to each listener.
        val lastReportedTracks = player.h
        listener.onTracksChanged(
            lastReportedTracks,
            trackSelections
        )
    }
}
