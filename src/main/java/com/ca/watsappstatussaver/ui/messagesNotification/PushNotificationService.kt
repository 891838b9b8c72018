/*
 * Turns each Firebase message that has a notification payload into a local notification on a
 * high-importance channel. The payload's title and body are copied into the title and text fields,
 * the channel is registered, and the built notification is posted under a fixed id.
 */
package com.ca.watsappstatussaver.ui.messagesNotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.ca.watsappstatussaver.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {
    var title = ""
    var text = ""

    /**
     * NotificationChannel and the Notification.Builder that takes a channel id both need API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data-only message posts nothing; a missing title or body shows as empty.
        remoteMessage.notification?.let {
            title = it.title.orEmpty()
            text = it.body.orEmpty()
        } ?: return

        val channel = NotificationChannel(
            "WhatsApp_NOTIFICATION", "WhatsApp Notification",
            NotificationManager.IMPORTANCE_HIGH
        )

        val manager = getSystemService(
            NotificationManager::class.java)
        manager.createNotificationChannel(channel)
        val notification = Notification.Builder(this, "WhatsApp_NOTIFICATION")
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.logo)
            .setAutoCancel(true)
        // Because the id is always 1, each new push replaces the notification still on screen.
        NotificationManagerCompat.from(this).notify(1, notification.build())

        super.onMessageReceived(remoteMessage)
    }
}
