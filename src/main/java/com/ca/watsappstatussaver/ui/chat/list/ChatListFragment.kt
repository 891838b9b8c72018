/*
 * Shows either the chat list or an intro screen, chosen by an intro-finished flag that is read
 * once in onAttach. When the flag is set, onCreateView inflates the list layout and logs a screen
 * event. onViewCreated then wires the shared adapter to the host's callback and observes the view
 * model's chat list. Each emission toggles the empty-state views and hides the loading view. When
 * the flag is not set, the intro layout's start button logs an event and opens MyAppIntro.
 * onDestroyView clears both bindings so they do not outlive the view.
 */
package com.ca.watsappstatussaver.ui.chat.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ca.watsappstatussaver.databinding.DeleteMsgIntoBinding
import com.ca.watsappstatussaver.databinding.FragmentChatListBinding
import com.ca.watsappstatussaver.ui.callback.OnChatSelected
import com.ca.watsappstatussaver.ui.chat.ChatViewModel
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.intro.MyAppIntro
import com.ca.watsappstatussaver.ui.utils.hide
import com.ca.watsappstatussaver.ui.utils.isFinishedIntro
import com.ca.watsappstatussaver.ui.utils.show
import com.ca.watsappstatussaver.ui.utils.startActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatListFragment : Hilt_ChatListFragment() {
    private val viewModel: ChatViewModel by viewModels()
    /**
     * The list path requires the host to implement OnChatSelected; if it doesn't, this stays
     * uninitialized and reading it in onViewCreated throws.
     */
    lateinit var callback: OnChatSelected
    /**
     * Set in onAttach, before onCreateView, so the same choice controls onCreateView,
     * onViewCreated and onDestroyView for this view.
     */
    var isFinished: Boolean = false
    private var listBinding: FragmentChatListBinding? = null
    private var introBinding: DeleteMsgIntoBinding? = null
    /**
     * Created once per fragment and kept when the view is recreated; onDestroyView clears only its
     * link to the RecyclerView.
     */
    private val adapter = ChatListAdapter()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnChatSelected) {
            callback = context
        }
        isFinished = isFinishedIntro(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only this branch sets listBinding, which onViewCreated and onDestroyView later read with
        // !!, guarded by the same flag.
        return if (isFinished) {
            listBinding = FragmentChatListBinding.inflate(inflater, container, false)
            FirebaseLog(
                requireActivity(),
                "All Chats Screen", "OnAll Chats Screen",
                "on_all_chats_screen"
            )
            listBinding!!.root
        } else {
            introBinding = DeleteMsgIntoBinding.inflate(inflater, container, false)
            introBinding!!.startBtn.setOnClickListener {
                FirebaseLog(
                    requireActivity(),
                    "Save Delete Message Screen", "Save delete Msg Screen",
                    "on_start_saving_delete_msg_clicked"
                )
                startActivity(requireActivity(), MyAppIntro::class.java)
            }
            introBinding!!.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The intro binding is dropped with its view; the list binding and its adapter link are
        // dropped so the RecyclerView can be released with the view.
        introBinding = null
        if (isFinished) {
            listBinding!!.recyclerView.adapter = null
            listBinding = null
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFinished) {
            adapter.callback = callback
            // The activity supplies the context that the adapter uses to load its badge drawables.
            adapter.context = requireActivity()
            viewModel.getChatList.observe(viewLifecycleOwner) {
                // A null or empty list shows the empty-state text and image; any other list hides
                // them.
                if (it == null || it.isEmpty()) {
                    show(listBinding!!.emptyTv)
                    show(listBinding!!.img)
                } else {
                    hide(listBinding!!.emptyTv)
                    hide(listBinding!!.img)

                }
                adapter.submitList(it)
                // The adapter is attached inside the observer, so the RecyclerView has no adapter
                // until the first value arrives.
                listBinding!!.recyclerView.adapter = adapter

                // Hidden on every emission, whether or not the list is empty.
                hide(listBinding!!.loading)

            }
        }
    }
}
