package com.ca.watsappstatussaver.ui.utils

import androidx.recyclerview.widget.DiffUtil
import com.ca.watsappstatussaver.ui.model.Status

/**
 * Status lists: a row is the same item when its path is the same, and unchanged when every field
 * is equal.
 */
class DiffCallback : DiffUtil.ItemCallback<Status>() {
    override fun areItemsTheSame(oldItem: Status, newItem: Status): Boolean {
        // Rows are matched by path, so a changed file at the same path is redrawn in place rather
        // than moved.
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: Status, newItem: Status): Boolean {
        return oldItem == newItem
    }
}
