/*
 * Handles the share button on a gallery video through the same showAdsAndDeleteVideo callback as
 * delete, passing false as the third argument, after logging the event and setting the shared
 * pressed flag.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoShareClickListener(
    val adapter: GalleryVideoAdapter,
    val status: Status)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        FirebaseLog(adapter.context!!, "Gallery Video Fragment", "Video Share", "share_video_clicked")

        AppUtils.isAnypropertyPressed = true
        adapter.deleteCallback.showAdsAndDeleteVideo(adapter.context!!,status.file,false,status)
    }
}
