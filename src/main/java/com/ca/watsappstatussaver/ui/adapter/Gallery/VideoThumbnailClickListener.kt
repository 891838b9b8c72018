/*
 * Tapping a video thumbnail opens the player exactly as the play button does, differing only in
 * the logged event name, which lets the two entry points be told apart in the logs.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoThumbnailClickListener(
    val adapter: GalleryVideoAdapter,
    val status: Status)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        FirebaseLog(adapter.context!!, "Gallery Video Fragment", "Play Thumbnail Video", "play_clicked_using_thumbnail")

        AppUtils.isAnypropertyPressed = true
        AppUtils.goToVideoPlayer(adapter.context!!,status)
    }
}
