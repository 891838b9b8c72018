package com.ca.watsappstatussaver.ui.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ca.watsappstatussaver.ui.data.model.Chat

@Dao
interface ChatDao {
    /**
     * REPLACE: saving a chat whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chat: Chat)

    /**
     * Matches on user alone, across apps; returns null when the user has no message.
     */
    @Query("SELECT * FROM Chat WHERE user = :user ORDER BY time DESC LIMIT 1")
    fun lastMessage(user: String): Chat?

    @Query("UPDATE Chat SET isDeleted = 1 WHERE id = :id")
    fun setDeleted(id: Int)

    /**
     * One row per chat (user and app): SQLite takes the other columns from the row holding the
     * MAX, so each row is that chat's newest message.
     */
    @Query(
        "SELECT id, user, message, MAX(time) AS time, app, isDeleted, isGroup FROM Chat " +
                "GROUP BY user, app ORDER BY time DESC"
    )
    fun chatList(): LiveData<List<Chat>>

    /**
     * LiveData return, so Room runs the query off the main thread and emits again on changes.
     */
    @Query("SELECT * FROM Chat WHERE user = :user AND app = :app ORDER BY time DESC")
    fun chatByUser(user: String, app: String): LiveData<List<Chat>>
}
