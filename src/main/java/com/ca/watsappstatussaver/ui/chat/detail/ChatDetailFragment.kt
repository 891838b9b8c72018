/*
 * Shows one user's chat messages, taking the title from the "user" argument and the list from the
 * chat view model's getChatByUser LiveData. Creating the view also requests a banner ad and an
 * interstitial ad. The back listener and the list observer reach into this fragment's binding and
 * adapter.
 */
package com.ca.watsappstatussaver.ui.chat.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ca.watsappstatussaver.databinding.FragmentChatDetailBinding
import com.ca.watsappstatussaver.ui.activity.MainActivity
import com.ca.watsappstatussaver.ui.callback.AdsCallback
import com.ca.watsappstatussaver.ui.chat.ChatViewModel
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.draviza.mediation.constants.PlaceholderName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatDetailFragment : Hilt_ChatDetailFragment(), AdsCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every !! dereference assumes the view
     * currently exists.
     */
    internal var binding: FragmentChatDetailBinding? = null
    private val viewModel: ChatViewModel by viewModels()
    internal val adapter = ChatDetailAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentChatDetailBinding.inflate(inflater, container, false)
        FirebaseLog(
            requireActivity(),
            "Chat Details",
            "On Chats Detail Screen",
            "on_chat_detail_screen_of_deleted_msg"
        )
        // Passing this fragment as the callback makes onLoaded show the interstitial as soon as it
        // finishes loading.
        AllAds.newInstance().loadInterstitial(PlaceholderName.Activity1, requireActivity(), this)

        AllAds.newInstance()
            .showBannerAd(PlaceholderName.Activity1, requireActivity(), binding!!.consoliBannerView)



        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field lives longer than the view, so it is detached before the binding is
        // dropped.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onLoaded() {
        // Skips showing when the load completes after the fragment has detached, because
        // requireActivity would throw then.
        if (activity != null) {
            AllAds.newInstance()
                .showInterstitial(requireActivity(), null, PlaceholderName.Activity1)
        }
    }

    override fun onDismiss() {
    }

    override fun onFailedToShow() {
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = arguments?.getString("user").orEmpty()
        binding!!.title.text = user
        binding!!.back.setOnClickListener(BackButtonListener(this))

        val activity = activity as MainActivity
        activity.supportActionBar?.title = user
        // Tied to the view lifecycle, so updates stop once binding becomes null.
        viewModel.getChatByUser.observe(viewLifecycleOwner, ChatListObserver(this))
    }

}
