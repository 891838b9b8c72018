/*
 * Shows the empty state: hides the progress bar and list, shows the nothing-found icon and stops
 * refreshing.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.view.View

 fun GalleryImagesFragment.showNothingFound() {
    binding.prgressBarImage.visibility = View.GONE
    binding.recyclerViewImage.visibility = View.GONE
    binding.nothingfoundIcon.visibility = View.VISIBLE
    binding.swipeRefreshLayout.isRefreshing = false
}
