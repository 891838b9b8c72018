/*
 * Hides the video progress spinner of GalleryVideoFragment and leaves every other view unchanged.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.view.View

fun GalleryVideoFragment.hideProgressBarAction() {
    binding.prgressBarVideo.visibility = View.GONE
}
