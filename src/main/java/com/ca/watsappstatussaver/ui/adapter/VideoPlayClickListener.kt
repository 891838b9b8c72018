/*
 * On a play-icon tap, logs a play event, sets AppUtils.isAnypropertyPressed and passes the status
 * to AppUtils.goToVideoPlayer. The adapter's Context must already be set.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoPlayClickListener(val adapter: VideoAdapter, val status: Status) : View.OnClickListener {

    override fun onClick(view: View?) {
        FirebaseLog(adapter.context!!, "Video Fragment", "Play Thumbnail Video", "play_video_clicked")
        AppUtils.isAnypropertyPressed = true
        AppUtils.goToVideoPlayer(adapter.context!!, status)
    }
}
