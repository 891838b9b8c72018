/*
 * On a thumbnail tap, logs a view event and sets AppUtils.isAnypropertyPressed. It then passes the
 * status to AppUtils.MoveToImageViewScreen, which needs the adapter's Context to be non-null.
 */
package com.ca.watsappstatussaver.ui.adapter

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils

class ImageThumbnailClickListener(val adapter: ImageAdapter, val status: Status) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.context?.let { FirebaseLog(it, "Image Fragment", "View Thumbnail Image", "view_image_clicked_using_thumbnail") }
        AppUtils.isAnypropertyPressed = true
        AppUtils.MoveToImageViewScreen(adapter.context!!, status)
    }
}
