package com.ca.watsappstatussaver.ui.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for the status lists.
 */
open class WhatsappGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount)
