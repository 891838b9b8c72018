/*
 * Turns broadcast intents carrying notification fields (title, text, time, app) into Chat records
 * and saves them through the repository on a process-wide coroutine scope. Titles containing
 * "messages" or ":" are treated as grouped chats: the chat name and sender are split out of the
 * title and the sender is prefixed to the text. When the intent's isDeleted flag is set, a
 * separate coroutine looks up the last message for that title, posts a notification and marks it
 * deleted. The two coroutines are launched independently, so their relative order is not fixed.
 */
package com.ca.watsappstatussaver.ui.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ca.watsappstatussaver.ui.data.model.Chat
import com.ca.watsappstatussaver.ui.data.repository.ChatRepository
import com.ca.watsappstatussaver.ui.utils.Notifications
import com.ca.watsappstatussaver.ui.utils.getRandomNum
import com.ca.watsappstatussaver.ui.utils.isValidTitle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NLServiceReceiver : Hilt_NLServiceReceiver() {
    /**
     * Work runs on the process lifecycle scope rather than one tied to this receiver instance.
     */
    val scope = ProcessLifecycleOwner.get().lifecycleScope

    @Inject
    lateinit var repository: ChatRepository

    @Inject
    lateinit var notifications: Notifications

    override fun onReceive(context: Context?, intent: Intent) {
        // The Hilt base class injects the fields here, so this must run before the repository or
        // notifications are touched.
        super.onReceive(context, intent)

        val title = intent.getStringExtra("title") ?: ""
        val text = intent.getStringExtra("text") ?: ""
        // A missing time extra yields 0.
        val timestamp = intent.getLongExtra("time", 0)
        val appName = intent.getStringExtra("app") ?: ""

        val id = getRandomNum()
        val singleNotification = Chat(id, title, text, timestamp, appName)

        scope.launch {

            if (title.contains("messages") || title.contains(":")) {

                // Grouped titles have the form "<chat> (<n> messages): <sender>"
                val chatTitle = title.substringBefore(":")
                // When the title has no ": ", substringAfter returns the whole title, so the sender
                // repeats it.
                val sender = title.substringAfter(": ")

                // For example, the chat title "Family (3 messages)" becomes the name "Family".
                val name = if (chatTitle.endsWith("messages)")) {
                    chatTitle.split(" (")[0]
                } else {
                    chatTitle
                }

                val messages = "$sender: $text"

                val groupNotification =
                    Chat(id, name, messages, timestamp, appName, false, true)

                // This branch checks the message text for validity, while the single branch checks
                // the title.
                if (isValidTitle(text)) {
                    repository.saveMessage(groupNotification)
                }

            } else {
                if (isValidTitle(title)) {
                    repository.saveMessage(singleNotification)
                }
            }

        }

        val isDeleted = intent.getBooleanExtra("isDeleted", false)
        if (isDeleted) {
            scope.launch {
                val lastMessage = repository.lastMessage(title)
                lastMessage?.let {
                    // A message triggers the notification only once, because it is marked deleted
                    // right after.
                    if (!it.isDeleted) {
                        notifications.notify(
                            title, "$title deleted a message", "Click here to see", appName
                        )
                        repository.messageIsDeleted(it.id)
                    }
                }
            }
        }
    }
}
