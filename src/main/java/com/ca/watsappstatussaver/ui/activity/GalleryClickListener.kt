package com.ca.watsappstatussaver.ui.activity

import android.graphics.Color
import android.view.View
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.fragments.Gallery.GalleryFragment
import com.ca.watsappstatussaver.ui.fragments.Gallery.GalleryImagesFragment
import com.ca.watsappstatussaver.ui.fragments.ImagesFragment

/**
 * Image-button twin of PermissionOrGalleryClickListener's gallery mode: mode 1 needs a
 * GalleryFragment as target and switches it to images.
 */
class GalleryClickListener(val target: Any, private val mode: Int) : View.OnClickListener {
    /**
     * Only mode 1 is handled. Any other mode makes a tap do nothing.
     */
    override fun onClick(v: View) {
        when (mode) {
            1 -> {
                // Throws ClassCastException if target is not a GalleryFragment.
                val galleryFragment = target as GalleryFragment
                // A tap while images already show does nothing, so the list is not replaced again.
                if (galleryFragment.isVideo) {
                    // Cleared before the swap, so a second tap fails the check above.
                    galleryFragment.isVideo = false

                    // The image button is shown as selected and the video button as unselected.
                    galleryFragment.binding.btnImage.setBackgroundResource(R.drawable.image_solid_view)
                    galleryFragment.binding.btnImage.setTextColor(Color.parseColor("#ffffff"))
                    galleryFragment.binding.btnVideo.setBackgroundResource(R.color.transparent)
                    galleryFragment.binding.btnVideo.setTextColor(Color.parseColor("#4CAF50"))
                    // indicator 2 is the downloads page, which lists the saved images
                    if (galleryFragment.indicator == 2) {
                        // Replacing removes whatever fragment galleryFrame held, so only one list
                        // shows at a time.
                        galleryFragment.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.galleryFrame, GalleryImagesFragment())
                            .commit()
                    } else {
                        // Any other indicator shows the image statuses from ImagesFragment.
                        galleryFragment.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.galleryFrame, ImagesFragment())
                            .commit()
                    }
                }
            }
        }
    }
}
