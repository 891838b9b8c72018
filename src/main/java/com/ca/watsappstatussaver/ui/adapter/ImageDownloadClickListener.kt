/*
 * On a save-icon click, logs a download event when the adapter has a Context. It then calls
 * saveImageCallBack.showAdsAndSaveImage with the status, the holder, the flag true and the
 * holder's absolute position read at click time, passing the adapter's Context as an Activity.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.app.Activity
import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status

class ImageDownloadClickListener(
    val adapter: ImageAdapter,
    val status: Status,
    val holder: ImageAdapter.ImageItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.context?.let { FirebaseLog(it, "Image Fragment", "Image Download", "download_image_clicked") }
        adapter.saveImageCallBack.showAdsAndSaveImage(
            adapter.context as Activity,
            status,
            holder,
            true,
            holder.absoluteAdapterPosition
        )
    }
}
