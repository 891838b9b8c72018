package com.ca.watsappstatussaver.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ca.watsappstatussaver.ui.data.model.Chat
import com.ca.watsappstatussaver.ui.data.repository.ChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Both lists are Room LiveData and refresh when the table changes. A missing argument becomes an
 * empty string, and the query runs with that empty name.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    repository: ChatRepository,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * The newest message of every chat, newest chat first.
     */
    val getChatList: LiveData<List<Chat>> = repository.getChatList()

    /**
     * Every message of the chat named by the fragment's "user" and "app" arguments, which reach
     * the handle as its default values; newest first.
     */
    val getChatByUser: LiveData<List<Chat>> =
        repository.getChatByUser(handle.get<String>("user").orEmpty(), handle.get<String>("app").orEmpty())
}
