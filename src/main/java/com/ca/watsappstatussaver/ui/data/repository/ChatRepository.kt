package com.ca.watsappstatussaver.ui.data.repository

import androidx.lifecycle.LiveData
import com.ca.watsappstatussaver.ui.data.database.Database
import com.ca.watsappstatussaver.ui.data.model.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every caller shares the one single-thread dispatcher and its ordering.
 */
@Singleton
class ChatRepository @Inject constructor(database: Database) {
    private val dao = database.chatDao()

    /**
     * One IO thread at a time, so the receiver's save and its deleted-message check reach the
     * database in the order they were launched.
     */
    private val io = Dispatchers.IO.limitedParallelism(1)

    suspend fun saveMessage(chat: Chat) = withContext(io) {
        dao.insert(chat)
    }

    suspend fun lastMessage(user: String): Chat? = withContext(io) {
        dao.lastMessage(user)
    }

    suspend fun messageIsDeleted(id: Int) = withContext(io) {
        dao.setDeleted(id)
    }

    /**
     * No dispatcher here: Room runs LiveData queries on its own executor.
     */
    fun getChatList(): LiveData<List<Chat>> = dao.chatList()

    fun getChatByUser(user: String, app: String): LiveData<List<Chat>> = dao.chatByUser(user, app)
}
