/*
 * Waits one second, loads data from the device directory (if one is found) and the app directory,
 * then updates the view.
 */
package com.ca.watsappstatussaver.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun VideoFragment.delayedLoadVideoData(recyclerViewTouchListener: RecyclerView.OnItemTouchListener) {
    delay(1000)
    getCurrentDeviceDirectory()?.let {
        getFileFromPath(it)
    }
    fetchAndLoadDataFromAppDirectory()
    withContext(Dispatchers.Main) {
        // The caller's touch listener stays attached until loading has finished.
        binding.recyclerViewVideo.removeOnItemTouchListener(recyclerViewTouchListener)
        dismissDialog()
        updateData()
    }
}
