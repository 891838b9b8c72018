/*
 * Handles the back control on the chat detail screen by requesting an interstitial through the ad
 * helper, then running the host activity's back navigation.
 */
package com.ca.watsappstatussaver.ui.chat.detail

import android.view.View
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.draviza.mediation.constants.PlaceholderName

internal class BackButtonListener(private val fragment: ChatDetailFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            AllAds.newInstance()
                .showInterstitial(fragment.requireActivity(), null, PlaceholderName.Activity1)
            fragment.requireActivity().onBackPressed()
        }
    }
