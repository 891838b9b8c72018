/*
 * Puts the video gallery into its empty state by hiding the spinner and the list, showing the
 * nothing-found icon and ending any swipe refresh.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.view.View

fun GalleryVideoFragment.showEmptyStateAction() {
    binding.prgressBarVideo.visibility = View.GONE
    binding.recyclerViewVideo.visibility = View.GONE
    binding.nothingfoundIcon.visibility = View.VISIBLE
    binding.swipeRefreshLayout.isRefreshing = false
}
