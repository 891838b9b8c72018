package com.ca.watsappstatussaver.ui.helper

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * Scans one file as soon as it is built, so the media store adds, updates or drops its entry; the
 * connection is closed when the scan completes.
 */
class SingleMediaScanner(context: Context, private val file: File, private val mimeType: String) :
    MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * The connection needs this client, so it is made here. The scan itself waits for
     * onMediaScannerConnected.
     */
    private val connection = MediaScannerConnection(context, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(file.absolutePath, mimeType)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Disconnecting here ties the connection to one scan; scanning another file needs a new
        // instance.
        connection.disconnect()
    }
}
