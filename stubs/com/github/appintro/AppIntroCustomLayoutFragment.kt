// Stand-in for the AppIntro library's AppIntroCustomLayoutFragment (com.github.appintro is not served by the registry): only the members this project calls.
package com.github.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A slide that shows one layout.
 */
class AppIntroCustomLayoutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT_RES_ID), container, false)
    }

    companion object {
        private const val ARG_LAYOUT_RES_ID = "layoutResId"

        @JvmStatic
        fun newInstance(@LayoutRes layoutResId: Int): AppIntroCustomLayoutFragment {
            val fragment = AppIntroCustomLayoutFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_LAYOUT_RES_ID, layoutResId) }
            return fragment
        }
    }
}
