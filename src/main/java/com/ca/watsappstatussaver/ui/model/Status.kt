/*
 * Describes one status list item; every field has a default, so Status() yields an empty
 * CONTENT_TYPE entry.
 */
package com.ca.watsappstatussaver.ui.model

import com.ca.watsappstatussaver.ui.fragments.AdType
import java.io.File

data class Status(
    var file: File = File(""),
    var title: String = "",
    var path: String = "",
    var isvideo: Boolean = false,
    var isDownloaded: Boolean = false,
    var type:AdType = AdType.CONTENT_TYPE,
    var directoryPath: String? = null
)
