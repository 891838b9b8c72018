package com.ca.watsappstatussaver.ui.fragments

import android.view.View
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils

/**
 * Same steps as the first no-directory handler, so the spinner is stopped on a retry as well.
 */
suspend fun VideoFragment.showNoWhatsappDirRetryLambda() {
    binding.prgressBarVideo.visibility = View.GONE
    binding.recyclerViewVideo.visibility = View.GONE
    // Both values are read but not used
    AppUtils.getSelectedwhatsapp()
    resources.getString(R.string.cant_find_whatsapp_dir)
    binding.swipeRefreshLayout.isRefreshing = false
}
