/*
 * Shows either GalleryImagesFragment or ImagesFragment in a child container, chosen by the
 * indicator that newInstance stores in the arguments and onCreate reads back before onCreateView
 * inflates the view. Both buttons get click listeners built with this fragment.
 * galleryFragmentSelected restyles the buttons and swaps in GalleryImagesFragment when the shared
 * AppUtils.isImageSaved flag or a cleared isFirstLoad calls for it, then resets both flags.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.FragmentGalleryBinding
import com.ca.watsappstatussaver.ui.activity.GalleryClickListener
import com.ca.watsappstatussaver.ui.activity.PermissionOrGalleryClickListener
import com.ca.watsappstatussaver.ui.fragments.ImagesFragment
import com.ca.watsappstatussaver.ui.utils.AppUtils

class GalleryFragment : Fragment() {
    companion object {
        const val INDICATOR_ARG = "Indicator"

        /**
         * The indicator goes into the arguments so that it survives re-creation, since onCreate
         * reads it from there and not from the field; newInstance(2) opens the gallery images
         * view.
         */
        fun newInstance(indicator: Int): GalleryFragment {
            val fragment = GalleryFragment()
            val args = Bundle()
            args.putInt(INDICATOR_ARG, indicator)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to 1, so a fragment created without newInstance shows ImagesFragment.
     */
    var indicator = 1
    lateinit var binding: FragmentGalleryBinding
    @set:JvmName("setActivity")
    var hostActivity: Activity? = null
    var isFirstLoad = true
    var isVideo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            indicator = requireArguments().getInt(INDICATOR_ARG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        // With indicator 2, galleryFragmentSelected runs only after binding is inflated, because
        // its button calls need the view.
        if (indicator == 2) {
            galleryFragmentSelected()
            childFragmentManager.beginTransaction()
                .replace(R.id.galleryFrame, GalleryImagesFragment()).commit()
        } else childFragmentManager.beginTransaction().replace(R.id.galleryFrame, ImagesFragment())
            .commit()
        binding.btnImage.setOnClickListener(GalleryClickListener(this, 1))
        binding.btnVideo.setOnClickListener(PermissionOrGalleryClickListener(this, 1))
        return binding.root
    }

    /**
     * Does nothing unless the fragment is added. Example: on a first load with isImageSaved true,
     * it styles the image button as selected, swaps the child and clears the flag, so a second
     * call with isFirstLoad still true changes nothing.
     */
    fun galleryFragmentSelected() {
        if (isAdded) {
            if (AppUtils.isImageSaved || !isFirstLoad) {
                binding.btnImage.setBackgroundResource(R.drawable.image_solid_view)
                binding.btnImage.setTextColor(Color.parseColor("#ffffff"))
                binding.btnVideo.setBackgroundResource(R.color.transparent)
                binding.btnVideo.setTextColor(Color.parseColor("#4CAF50"))
                childFragmentManager.beginTransaction()
                    .replace(R.id.galleryFrame, GalleryImagesFragment()).commit()
            }
            if (AppUtils.isImageSaved) {
                AppUtils.isImageSaved = false
            }
            if (!isFirstLoad) {
                isFirstLoad = true
            }
        }
    }
}
