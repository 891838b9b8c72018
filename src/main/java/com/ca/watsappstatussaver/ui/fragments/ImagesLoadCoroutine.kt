/*
 * Reloads the device-directory and app-directory data in the caller's context, then refreshes the
 * fragment's data on the main thread.
 */
package com.ca.watsappstatussaver.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImagesFragment.imagesLoadCoroutine() {
    getCurrentDeviceDirectory()
    fetchAndLoadDataFromAppDirectory()
    withContext(Dispatchers.Main) {
        updateData()
    }
}
