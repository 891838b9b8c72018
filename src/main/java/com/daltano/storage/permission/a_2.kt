/*
 * Adapts two callbacks around one held value a. As an activity-result callback, it turns a map of
 * permission name to granted flag into PermissionReports and passes them to the
 * ActivityPermissionRequest. As an ExoPlayer event, it passes a as TrackSelectionParameters to a
 * Player listener.
 */
package com.daltano.storage.permission

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

class a_2(val a: Any) : androidx.activity.result.ActivityResultCallback<Any>, com.google.android.exoplayer2.util.ListenerSet.Event<Any> {
    override fun onActivityResult(result: Any) {
        val activityRequest = a as ActivityPermissionRequest
        val map = result as Map<*, *>
        val list = ArrayList<PermissionReport>(map.size)
        for (entry in map.entries) {
            // The third flag is true only for a denied permission where
            // shouldShowRequestPermissionRationale returns false, for example CAMERA to false with
            // no rationale gives (CAMERA, false, true).
            list.add(
                PermissionReport(entry.key as String, entry.value as Boolean, !(entry.value as Boolean) && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activityRequest.a, entry.key as String))
            )
        }
        activityRequest.a(list)
    }

    override fun invoke(eventListener: Any) {
        val trackSelectionParameters = a as TrackSelectionParameters
        val listener = eventListener as com.google.android.exoplayer2.Player.Listener
        listener.onTrackSelectionParametersChanged(trackSelectionParameters)
    }
}
