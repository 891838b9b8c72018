package com.ca.watsappstatussaver.ui.helper

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one analytics event when constructed: the event name, with the screen and the action that
 * raised it.
 */
class FirebaseLog(context: Context, screen: String, action: String, event: String) {
    /**
     * Nothing is kept after construction, so each event needs a new instance.
     */
    init {
        val bundle = Bundle()
        bundle.putString("screen_name", screen)
        bundle.putString("action", action)
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
}
