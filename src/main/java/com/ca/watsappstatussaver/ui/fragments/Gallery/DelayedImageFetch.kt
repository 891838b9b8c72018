/*
 * Suspends for one second, then passes file to the fragment's fetchAndLoadDataFromAppDirectory.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery

import java.io.File
import kotlinx.coroutines.delay

suspend fun GalleryImagesFragment.delayedImageFetch(file: File) {
    delay(1000)
    fetchAndLoadDataFromAppDirectory(file)
}
