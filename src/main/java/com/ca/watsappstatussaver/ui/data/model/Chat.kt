package com.ca.watsappstatussaver.ui.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One captured message. user is the chat (the sender, or the group for grouped notifications),
 * app the package it came from; isDeleted is set once the sender deletes it.
 */
@Entity
data class Chat(
    @PrimaryKey val id: Int,
    val user: String,
    val message: String,
    val time: Long,
    val app: String,
    val isDeleted: Boolean = false,
    val isGroup: Boolean = false
)
