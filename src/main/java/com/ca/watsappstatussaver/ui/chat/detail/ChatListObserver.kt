/*
 * Feeds each emitted chat list to the fragment's adapter, attaches that adapter to the
 * RecyclerView and hides the loading indicator, so binding must be non-null.
 */
package com.ca.watsappstatussaver.ui.chat.detail

import androidx.lifecycle.Observer
import com.ca.watsappstatussaver.ui.data.model.Chat
import com.ca.watsappstatussaver.ui.utils.hide

internal class ChatListObserver(private val fragment: ChatDetailFragment) : Observer<List<Chat>> {

        override fun onChanged(list: List<Chat>) {
            fragment.adapter.submitList(list)
            fragment.binding!!.recyclerView.adapter = fragment.adapter
            fragment.binding!!.loading.hide()
        }
    }
