/*
 * Opens the video player for the tapped status after logging a play event and setting the shared
 * pressed flag; the thumbnail listener does the same under another event name.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoPlayClickListener(
    val adapter: GalleryVideoAdapter,
    val status: Status)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        FirebaseLog(adapter.context!!, "Gallery Video Fragment", "Play Thumbnail Video", "play_video_clicked")

        AppUtils.isAnypropertyPressed = true
        AppUtils.goToVideoPlayer(adapter.context!!,status)
    }
}
