/*
 * Hides the image progress bar and the image list and stops the swipe-refresh spinner, leaving the
 * screen without either view.
 */
package com.ca.watsappstatussaver.ui.fragments

import android.view.View
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils

fun ImagesFragment.showMissingWhatsappDir() {
    binding.prgressBarImage.visibility = View.GONE
    binding.recyclerViewImage.visibility = View.GONE
    AppUtils.getSelectedwhatsapp()
    resources.getString(R.string.cant_find_whatsapp_dir)
    binding.swipeRefreshLayout.isRefreshing = false
    binding.prgressBarImage.visibility = View.GONE
}
