package com.ca.watsappstatussaver.ui.fragments.Gallery

import java.io.File

import kotlinx.coroutines.delay

// Waits a moment before reloading the videos from the app directory.
suspend fun GalleryVideoFragment.delayedFetchCoroutine(videosFile : File) {
    // The one-second wait suspends rather than blocks; if the calling scope is cancelled during
    // it, the reload never runs.
    delay(1000)
    fetchAndLoadDataFromAppDirectory(videosFile)
}
