/*
 * Shows a list of Chat items in a RecyclerView, with one ItemChatBinding row per chat, and reports
 * row taps through an OnChatSelected callback. ListAdapter diffs each submitted list with
 * ChatListDiffCallback. onCreateViewHolder inflates rows and onBindViewHolder hands each row its
 * Chat. Every ViewHolder shares the context and callback fields, and both must be set before the
 * first bind or tap because they are lateinit.
 */
package com.ca.watsappstatussaver.ui.chat.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.ItemChatBinding
import com.ca.watsappstatussaver.ui.callback.OnChatSelected
import com.ca.watsappstatussaver.ui.data.model.Chat
import com.ca.watsappstatussaver.ui.utils.getTime
import com.ca.watsappstatussaver.ui.utils.loadImage
import com.ca.watsappstatussaver.ui.utils.name

class ChatListAdapter :
    ListAdapter<Chat, ChatListAdapter.ViewHolder>(ChatListDiffCallback()) {
    /**
     * Used by bind to fetch the badge drawables; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var callback: OnChatSelected

    inner class ViewHolder(private val binding: ItemChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the chat bound most recently, so the listener set once in init sends the row's
         * current item and not the one the holder was created with.
         */
        private var chat: Chat? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: Chat?) {
            // A null item skips all view updates, but chat is still set to null below, so a tap
            // then passes null to the callback.
            item?.apply {
                binding.user.text = user
                binding.fromApp.text = name(app)
                // Each of the four app strings picks its own badge background; any other value
                // sets no background here.
                when (app) {
                    "com.whatsapp.w4b" -> {
                        binding.fromApp.background = context.getDrawable(R.drawable.whatsapp_business_bg)
                    }

                    "org.telegram.messenger" -> {
                        binding.fromApp.background = context.getDrawable(R.drawable.telegraml_bg)
                    }

                    "com.whatsapp" -> {
                        binding.fromApp.background = context.getDrawable(R.drawable.whatsapp_bg)

                    }
                    "org.thoughtcrime.securesms"->{
                        binding.fromApp.background = context.getDrawable(R.drawable.signal_bg)

                    }
                }
                binding.lastMessage.text = message
                binding.date.text = getTime(time)
                // Group chats get the group icon and all other chats get the single-user icon.
                when (isGroup) {
                    true -> {
                        loadImage(binding.image, R.drawable.chat_group)
                    }

                    false -> {
                        loadImage(binding.image, R.drawable.chat_user)
                    }
                }
            }
            chat = item
        }

        init {
            // The listener is attached only once per holder and reads chat when tapped, so it
            // stays correct as the holder is rebound to other positions.
            binding.root.setOnClickListener {
                callback.onChatSelected(chat)
            }
        }
    }


    class ChatListDiffCallback : DiffUtil.ItemCallback<Chat>() {
        /**
         * Two rows count as the same item when their user values match, so chats that share a user
         * are matched to each other during diffing.
         */
        override fun areItemsTheSame(oldItem: Chat, newItem: Chat) =
            oldItem.user == newItem.user

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Chat, newItem: Chat) =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
