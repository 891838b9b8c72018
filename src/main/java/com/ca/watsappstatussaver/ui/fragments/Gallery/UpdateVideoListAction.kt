/*
 * Brings the video gallery up to date from the fragment's videos list. It first ends a pending
 * load by removing the touch disabler and dismissing the dialog. It then shows either the list or
 * the empty icon, depending on the list size, submits the list and stops both spinners.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.view.View

fun GalleryVideoFragment.updateVideoListAction() {
    if (loading) {
        binding.recyclerViewVideo.removeOnItemTouchListener(disabler)
        dismissDialog()
        loading = false
    }

    if (videos.size > 0) {
        binding.recyclerViewVideo.visibility = View.VISIBLE
        binding.nothingfoundIcon.visibility = View.GONE
    } else {
        binding.recyclerViewVideo.visibility = View.GONE
        binding.nothingfoundIcon.visibility = View.VISIBLE
    }
    adapter?.submitList(videos)
    binding.prgressBarVideo.visibility = View.GONE
    binding.swipeRefreshLayout.isRefreshing = false
}
