/*
 * Builds and posts one notification per call for a deleted chat message. Each call makes sure the
 * channel exists and derives one id from the sender and app. That id serves as both the pending
 * intent's request code and the notification id, so each chat has a single entry, and the newest
 * call replaces it.
 */
package com.ca.watsappstatussaver.ui.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.activity.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posts the "deleted a message" notifications on their own channel; tapping one opens the app.
 */
@Singleton
class Notifications @Inject constructor(@ApplicationContext private val context: Context) {

    fun notify(user: String, title: String, text: String, app: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on; creating a channel whose id already exists keeps
        // that channel, so the call can repeat on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Deleted Messages", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // One notification per chat: a later deletion in the same chat replaces the earlier one.
        val id = (user + app).hashCode()
        // With the shared request code, FLAG_UPDATE_CURRENT refreshes the stored intent instead of
        // keeping the older one.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.delete_msg_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "deleted_messages"
    }
}
