/*
 * Loads data from the device directory (if found) and the app directory, then logs and shows the
 * list on Main.
 */
package com.ca.watsappstatussaver.ui.fragments

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VideoFragment.loadVideoData() {
    getCurrentDeviceDirectory()?.let {
        getFileFromPath(it)
    }
    fetchAndLoadDataFromAppDirectory()
    withContext(Dispatchers.Main) {
        Log.d("videolist", statusList.toString())
        updateData()

    }
    // Set only after the Main-thread refresh has returned.
    statusDataLoaded = true
}
