package com.ca.watsappstatussaver.ui.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.ca.watsappstatussaver.ui.utils.AppUtils

/**
 * Grid for the status lists. A span below 1, which a grid cannot take, becomes AppUtils.GRID_COUNT.
 */
open class WhatsappGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, if (spanCount < 1) AppUtils.GRID_COUNT else spanCount)
