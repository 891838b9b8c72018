/*
 * Hides the progress bar and video list, and stops the swipe-refresh spinner.
 */
package com.ca.watsappstatussaver.ui.fragments

import android.view.View
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils

fun VideoFragment.showNoWhatsappDir() {
    // GONE, unlike INVISIBLE, also takes the views out of the layout space.
    binding.prgressBarVideo.visibility = View.GONE
    binding.recyclerViewVideo.visibility = View.GONE
    // Both values are read but not used
    AppUtils.getSelectedwhatsapp()
    resources.getString(R.string.cant_find_whatsapp_dir)
    binding.swipeRefreshLayout.isRefreshing = false
}
