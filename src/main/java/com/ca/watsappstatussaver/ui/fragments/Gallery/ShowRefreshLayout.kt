/*
 * Makes the image fragment's swipe-refresh layout visible.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.view.View

 fun GalleryImagesFragment.showRefreshLayout() {
    binding.swipeRefreshLayout.visibility = View.VISIBLE
}
