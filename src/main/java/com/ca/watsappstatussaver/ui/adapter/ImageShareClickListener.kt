/*
 * Handles the image share icon by logging a share event and raising the shared
 * AppUtils.isAnypropertyPressed flag. Only a status with a directoryPath goes to
 * saveImageCallBack.showAdsAndSaveImage, with the flag false; any other status gets a toast asking
 * for a download first.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.app.Activity
import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class ImageShareClickListener(
    val adapter: ImageAdapter,
    val status: Status,
    val holder: ImageAdapter.ImageItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.context?.let { FirebaseLog(it, "Image Fragment", "Image Share", "share_image_clicked") }
        // The flag is raised before the directoryPath check, so it is set even when only the toast
        // appears.
        AppUtils.isAnypropertyPressed = true
        if (status.directoryPath != null) {
            adapter.saveImageCallBack.showAdsAndSaveImage(
                adapter.context as Activity,
                status,
                holder,
                false,
                holder.absoluteAdapterPosition
            )
        } else {
            adapter.context?.let { AppUtils.showToast(it, "Please download file before sharing") }
        }
    }
}
