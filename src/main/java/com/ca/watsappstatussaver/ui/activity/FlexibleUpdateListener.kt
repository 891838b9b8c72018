/*
 * One callback object serves three unrelated interfaces, and each method casts the constructor's
 * target to a different type. The update-check success needs a MainActivity, breadcrumb
 * registration needs an AnalyticsDeferredProxy, and the player listener event needs a k0. Callers
 * must pass the target that matches the interface they use, or the cast throws ClassCastException.
 */
package com.ca.watsappstatussaver.ui.activity

import android.content.IntentSender
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.k0
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource

class FlexibleUpdateListener(private val target: Any):OnSuccessListener<Any>, ListenerSet.Event<Any>, BreadcrumbSource {
    override fun onSuccess(result: Any?) {
        val mainActivity = target as MainActivity
        val appUpdateInfo = result as AppUpdateInfo
        val availability: Int = appUpdateInfo.updateAvailability()
        // Starts the flow only when an update is available and the immediate type is allowed; any
        // other result is ignored.
        if (availability == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                AppUpdateType.IMMEDIATE)) {
            try {
                mainActivity.appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    mainActivity,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                        .setAllowAssetPackDeletion(true).build(),
                    mainActivity.updateRequestCode)
            } catch (e: IntentSender.SendIntentException) {
                // A failed launch is only logged, and no update starts.
                e.printStackTrace()
            }
        }

    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
       val proxy = target as AnalyticsDeferredProxy
       // Under the proxy's lock, the handler is added to d only while c is a
       // DisabledBreadcrumbSource. It is then passed to c's registerBreadcrumbHandler in either
       // case.
       synchronized(proxy) {
           if(proxy.c is DisabledBreadcrumbSource) {
                    proxy.d.add(handler)
           }
           val source = proxy.c
           source.registerBreadcrumbHandler(handler)
       }
    }

    override fun invoke(listener: Any) {
        val player = target as k0
        val playerListener = listener as Player.Listener
        playerListener.onPlaylistMetadataChanged(player.Q)
    }
}
