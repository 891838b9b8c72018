/*
 * Shared click listener whose mode picks the job. Mode 0 treats the target as a PermisionScreen
 * and either requests storage access or opens the main activity. Any other mode treats the target
 * as a GalleryFragment and switches it to its video tab. A target that does not match the mode
 * throws ClassCastException on click.
 */
package com.ca.watsappstatussaver.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.fragments.Gallery.GalleryFragment
import com.ca.watsappstatussaver.ui.fragments.Gallery.GalleryVideoFragment
import com.ca.watsappstatussaver.ui.fragments.VideoFragment
import com.ca.watsappstatussaver.ui.utils.AppUtils

class PermissionOrGalleryClickListener(val target: Any, private val mode: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                val permisionScreen = target as PermisionScreen
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 23 (M), the click does nothing.
                if (sdkInt >= Build.VERSION_CODES.M) {
                    // On API 30 and above, the main screen opens only when the stored directory
                    // string is non-empty and the StoragePermission flag is true. A null tinyDB
                    // makes the flag check come out false, so access is requested again.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        val uri = AppUtils.whatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30.toString()
                        if (uri == "") {
                            permisionScreen.requestStorageAccess()
                        } else if (AppUtils.tinyDB?.getBoolean("StoragePermission") == true) {
                            permisionScreen.openMainActivity()
                        } else {
                            permisionScreen.requestStorageAccess()
                        }
                    } else if (sdkInt >= Build.VERSION_CODES.M) {
                        // On API 23 to 29, both runtime storage permissions must be granted. If
                        // either one is missing, both are requested together under the screen's
                        // requestCode.
                        if (ContextCompat.checkSelfPermission(
                                permisionScreen,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(
                                permisionScreen,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permisionScreen.requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                permisionScreen.requestCode
                            )
                        } else {
                            permisionScreen.openMainActivity()
                        }
                    }
                }
            }

            else -> {
                val galleryFragment = target as GalleryFragment
                // Acts only while the image tab is showing, so repeated taps on the video button
                // do nothing; the flag is set before the swap.
                if (!galleryFragment.isVideo) {
                    galleryFragment.isVideo = true

                    // Restyles the pair so the image button reads as unselected and the video
                    // button as selected.
                    galleryFragment.binding.btnImage.setBackgroundResource(R.color.transparent)
                    galleryFragment.binding.btnImage.setTextColor(Color.parseColor("#4CAF50"))
                    galleryFragment.binding.btnVideo.setBackgroundResource(R.drawable.image_solid_view)
                    galleryFragment.binding.btnVideo.setTextColor(Color.parseColor("#ffffff"))
                    // indicator 2 is the downloads page, which uses the gallery video list
                    if (galleryFragment.indicator == 2) {
                        // replace removes the fragment currently in galleryFrame, so only one list
                        // is shown at a time.
                        galleryFragment.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.galleryFrame, GalleryVideoFragment())
                            .commit()
                    } else {
                        galleryFragment.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.galleryFrame, VideoFragment())
                            .commit()
                    }
                }
            }
        }
    }
}
