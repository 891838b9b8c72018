/*
 * Room database holding the Chat table at schema version 1; ChatDao is its only access.
 */
package com.ca.watsappstatussaver.ui.data.database

import androidx.room.RoomDatabase
import com.ca.watsappstatussaver.ui.data.model.Chat

@androidx.room.Database(entities = [Chat::class], version = 1, exportSchema = false)
abstract class Database : RoomDatabase() {
    abstract fun chatDao(): ChatDao
}
