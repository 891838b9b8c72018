package com.ca.watsappstatussaver.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.FragmentIntroPermissionBinding
import com.github.appintro.SlidePolicy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last intro slide: asks for notification access, and keeps the intro from finishing until the
 * access for this app is on.
 */
@AndroidEntryPoint
class IntroPermissionFragment : Hilt_IntroPermissionFragment(), SlidePolicy {
    /**
     * Null outside the view's lifetime.
     */
    private var binding: FragmentIntroPermissionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroPermissionBinding.inflate(inflater, container, false)
        binding!!.enableBtn.setOnClickListener(NotificationSettingsClickListener(this))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view; dropping the binding lets the old view be freed.
        binding = null
    }

    /**
     * Read again on every Done, so access granted in the settings screen counts at once.
     */
    override val isPolicyRespected: Boolean
        get() = NotificationManagerCompat.getEnabledListenerPackages(requireContext())
            .contains(requireContext().packageName)

    /**
     * AppIntro calls this when Done is pressed without access; the toast explains why the intro
     * stays.
     */
    override fun onUserIllegallyRequestedNextPage() {
        Toast.makeText(requireContext(), R.string.notification_notice, Toast.LENGTH_SHORT).show()
    }
}
