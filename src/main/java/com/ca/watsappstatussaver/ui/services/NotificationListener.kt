package com.ca.watsappstatussaver.ui.services

import android.app.Notification
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.ca.watsappstatussaver.R

/**
 * Reads the notifications WhatsApp and WhatsApp Business post once the user grants notification
 * access, and hands each to NLServiceReceiver, which stores it or flags a deleted message.
 */
class NotificationListener : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val app = sbn.packageName
        // Only the two WhatsApp packages are passed on; every other app's notification is dropped
        // here.
        if (app != "com.whatsapp" && app != "com.whatsapp.w4b") {
            return
        }
        val extras = sbn.notification.extras
        // A missing title or text becomes an empty string, so the receiver always gets both
        // extras.
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        // isDeleted is an exact match of the text against R.string.deleted_message in the app's
        // current language.
        val intent = Intent(this, NLServiceReceiver::class.java)
            .putExtra("title", title)
            .putExtra("text", text)
            .putExtra("time", sbn.postTime)
            .putExtra("app", app)
            .putExtra("isDeleted", text == getString(R.string.deleted_message))
        // The intent names its class, so only NLServiceReceiver receives it.
        sendBroadcast(intent)
    }
}
