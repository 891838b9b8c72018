/*
 * Shows one chat's messages in a RecyclerView. The ListAdapter diffs each submitted list against
 * the old one with the id-and-equality callback, and only changed rows are rebound. Each holder
 * fills its bubble from one Chat.
 */
package com.ca.watsappstatussaver.ui.chat.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.ItemMessageBinding
import com.ca.watsappstatussaver.ui.data.model.Chat
import com.ca.watsappstatussaver.ui.utils.getTime

class ChatDetailAdapter :
    ListAdapter<Chat, ChatDetailAdapter.ViewHolder>(ChatDetailDiffCallback()) {

    class ViewHolder(private val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Chat) {
            binding.message.text = item.message
            binding.date.text = getTime(item.time)
            // Set on every bind, so a recycled bubble never keeps the deleted look.
            binding.message.setBackgroundResource(
                if (item.isDeleted) R.drawable.deleted_message_background else R.drawable.message_background
            )
        }
    }

    class ChatDetailDiffCallback : DiffUtil.ItemCallback<Chat>() {
        /**
         * Same row when the primary key matches, so a message keeps its view when it is later
         * marked deleted.
         */
        override fun areItemsTheSame(oldItem: Chat, newItem: Chat) =
            oldItem.id == newItem.id

        /**
         * Data-class equality compares every column, so a flip of isDeleted rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Chat, newItem: Chat) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding =
            ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
