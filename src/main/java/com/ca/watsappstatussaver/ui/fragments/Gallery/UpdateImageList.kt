/*
 * Shows statusList: ends any load dialog, switches between the list and the empty icon, submits a
 * copy and stops both spinners.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.view.View

fun GalleryImagesFragment.updateImageList() {

    // When showDialogOnLoad is set, the disabler and dialog are removed once and the flag is
    // cleared.
    if (showDialogOnLoad) {
        binding.recyclerViewImage.removeOnItemTouchListener(disabler)
        dismissDialog()
        showDialogOnLoad = false
    }
    if (statusList.size <= 0) {
        binding.recyclerViewImage.visibility = View.GONE
        binding.nothingfoundIcon.visibility = View.VISIBLE
    } else {
        binding.recyclerViewImage.visibility = View.VISIBLE
        binding.nothingfoundIcon.visibility = View.GONE
    }
    // A copy is submitted, so the ListAdapter takes the refilled list as new.
    adapter?.submitList(ArrayList(statusList))
    binding.prgressBarImage.visibility = View.GONE
    binding.swipeRefreshLayout.isRefreshing = false
}
