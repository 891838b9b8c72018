/*
 * Handles the delete button on a gallery video: logs the event, sets the shared pressed flag and
 * calls showAdsAndDeleteVideo with true; unlike the image listeners, it carries no position.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoDeleteClickListener(
    val adapter: GalleryVideoAdapter,
    val status: Status)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        FirebaseLog(adapter.context!!, "Gallery Video Fragment", "Video Delete", "delete_video_clicked")

        AppUtils.isAnypropertyPressed = true
        adapter.deleteCallback.showAdsAndDeleteVideo(adapter.context!!,status.file,true,status)
    }
}
