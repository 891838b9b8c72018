package com.ca.watsappstatussaver.ui.fragments

import android.view.View
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils

/**
 * Same steps again, so the refresh spinner never stays on after the final attempt.
 */
suspend fun VideoFragment.showNoWhatsappDirFinalLambda() {
    binding.prgressBarVideo.visibility = View.GONE
    binding.recyclerViewVideo.visibility = View.GONE
    // Both values are read but not used
    AppUtils.getSelectedwhatsapp()
    resources.getString(R.string.cant_find_whatsapp_dir)
    binding.swipeRefreshLayout.isRefreshing = false
}
