/*
 * Handles the share button on a gallery image by calling the same showAdsAndDeleteImage callback
 * that delete uses, but with false as its fourth argument, after logging the event and raising the
 * shared pressed flag.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class ImageShareClickListener(
    val adapter: GalleryImageAdapter,
    val status: Status,
    val position: Int)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        if(adapter.context!= null)
            FirebaseLog(adapter.context!!,"Gallery Image Fragment","Image Share","share_clicked")

        AppUtils.isAnypropertyPressed = true
        adapter.deleteCallback.showAdsAndDeleteImage(adapter.context!!,status.file,position,false,status)
    }
}
