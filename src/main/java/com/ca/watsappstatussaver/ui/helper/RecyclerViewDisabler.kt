package com.ca.watsappstatussaver.ui.helper

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * While added to a RecyclerView, claims every touch so its items cannot be tapped or scrolled.
 */
class RecyclerViewDisabler : RecyclerView.OnItemTouchListener {
    /**
     * Returning true routes every gesture to onTouchEvent, which drops it, so item views never see
     * taps or scrolls.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
