/*
 * After a one-second pause, reloads the device-directory and app-directory data. Then, on the main
 * thread, it removes recyclerViewDisabler from the image list, dismisses the dialog and refreshes
 * the data.
 */
package com.ca.watsappstatussaver.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ImagesFragment.delayedImagesLoadCoroutine() {
    delay(1000L)
    getCurrentDeviceDirectory()
    fetchAndLoadDataFromAppDirectory()
    withContext(Dispatchers.Main) {
        binding.recyclerViewImage.removeOnItemTouchListener(recyclerViewDisabler)
        dismissDialog()
        updateData()
    }
}
