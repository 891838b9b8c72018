/*
 * Routes a click by an integer type: 0 casts target and item to a gallery image adapter and a
 * status and opens the image screen, and any other value casts them to a country dialog view
 * holder and a country. The casts run only at click time, so a wrong pairing fails only when the
 * view is tapped.
 */
package com.ca.watsappstatussaver.ui.adapter.Gallery

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.model.Status
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.cyratec.countrypicker.Country
import com.cyratec.countrypicker.adapter.adapter_DialogFilter

class DispatchClickListener(
    val target: Any,
    val item: Any,
    val type: Int)
    : View.OnClickListener {
     override fun onClick(view: View?) {
        when (type) {
            0 -> {
                dispatchImageThumbnailClick(
                    target as GalleryImageAdapter,
                    item as Status)
            }
            else -> {
                dispatchItemDialogAdapterClick(
                    target as adapter_DialogFilter.ItemViewHolder,
                    item as Country
                )
            }
        }
    }

// dispatch methods
private fun dispatchImageThumbnailClick(
    target: GalleryImageAdapter,
    item: Status
) {

    item.let {
        if(target.context!= null)
           FirebaseLog(target.context!!,"Gallery Image Fragment","View Thumbnail Image","view_image_clicked")

        // Raised before navigating, as each gallery listener in this package does.
        AppUtils.isAnypropertyPressed = true
        AppUtils.MoveToImageViewScreen(target.context!!,it)
    }
}


    private fun dispatchItemDialogAdapterClick(
        target: adapter_DialogFilter.ItemViewHolder,
        item: Country
    ) {

        // Only while target.v is false is the country passed to target.y.onResult and target.w
        // dismissed; otherwise the click does nothing.
        if (!target.v) {
                target.y.onResult(item)
                target.w.dismiss()
        }
    }

}
