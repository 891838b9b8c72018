/*
 * Handles the delete button on a gallery image: logs the event when a context exists, raises the
 * shared pressed flag, then asks the adapter's callback to show ads and delete, passing true and
 * the row position.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class ImageDeleteClickListener(
    val adapter: GalleryImageAdapter,
    val status: Status,
    val position: Int)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        if(adapter.context!= null)
            FirebaseLog(adapter.context!!,"Gallery Image Fragment","Image Delete","delete_clicked")

        AppUtils.isAnypropertyPressed = true
        adapter.deleteCallback.showAdsAndDeleteImage(adapter.context!!,status.file,position,true,status)
    }
}
