/*
 * On a save-icon click, logs a save event. It then calls saveVideoCallBack.showAdsAndSaveVideo
 * with the status, the holder, the flag true and the position captured when the row was bound,
 * passing the adapter's Context as an Activity.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.app.Activity
import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status

class VideoDownloadClickListener(val adapter: VideoAdapter, val status: Status, val holder: VideoAdapter.VideoItemViewHolder, val position: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        FirebaseLog(adapter.context!!, "Video Fragment", "Video Download", "save_video_clicked")
        adapter.saveVideoCallBack.showAdsAndSaveVideo(
            adapter.context as Activity,
            status,
            holder,
            true,
            position
        )
    }
}
