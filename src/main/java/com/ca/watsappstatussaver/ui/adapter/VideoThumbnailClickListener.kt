/*
 * On a thumbnail tap, logs a thumbnail play event, sets AppUtils.isAnypropertyPressed and passes
 * the status to AppUtils.goToVideoPlayer. This matches the play icon's handling except for the
 * logged event name.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoThumbnailClickListener(val adapter: VideoAdapter, val status: Status) : View.OnClickListener {

    override fun onClick(view: View?) {
        FirebaseLog(
            adapter.context!!,
            "Video Fragment",
            "Play Thumbnail Video",
            "play_video_using_thumbnail_clicked"
        )
        AppUtils.isAnypropertyPressed = true
        AppUtils.goToVideoPlayer(adapter.context!!, status)
    }
}
