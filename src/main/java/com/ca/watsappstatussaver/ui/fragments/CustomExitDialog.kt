package com.ca.watsappstatussaver.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ca.watsappstatussaver.R

/**
 * Exit prompt that MainActivity adds over its pages on Back: yes closes the app, no removes the
 * prompt again.
 */
class CustomExitDialog : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.custom_exit_dialog, container, false)
        view.findViewById<View>(R.id.yes).setOnClickListener {
            // finishAffinity closes every activity of this task, not just MainActivity.
            requireActivity().finishAffinity()
        }
        view.findViewById<View>(R.id.no).setOnClickListener {
            // Pops the back-stack entry that added the prompt, so it must be added with
            // addToBackStack.
            parentFragmentManager.popBackStack()
        }
        return view
    }
}
