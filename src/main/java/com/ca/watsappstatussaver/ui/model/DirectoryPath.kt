/*
 * Holds a directory location as a nullable File or Uri, plus a nullable isfile flag.
 */
package com.ca.watsappstatussaver.ui.model

import android.net.Uri
import java.io.File

data class DirectoryPath(
    var file: File? = null,
    var uri: Uri? = null,
    var isfile: Boolean? = null
)
