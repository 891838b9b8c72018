/*
 * Handles the video share icon by logging a share event and setting AppUtils.isAnypropertyPressed
 * before any check. Only a status with a directoryPath goes to
 * saveVideoCallBack.showAdsAndSaveVideo, with the flag false and the bind-time position; otherwise
 * a toast asks for a download first.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.app.Activity
import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class VideoShareClickListener(val adapter: VideoAdapter, val status: Status, val holder: VideoAdapter.VideoItemViewHolder, val position: Int) : View.OnClickListener{
    override fun onClick(view: View?) {

        FirebaseLog(adapter.context!!, "Video Fragment", "Video Share", "share_video_clicked")
        AppUtils.isAnypropertyPressed = true
        if (status.directoryPath != null)
            adapter.saveVideoCallBack.showAdsAndSaveVideo(
                adapter.context as Activity,
                status,
                holder,
                false,
                position
            )
        else adapter.context?.let { AppUtils.showToast(it, "Please download file before sharing") }

    }
}
