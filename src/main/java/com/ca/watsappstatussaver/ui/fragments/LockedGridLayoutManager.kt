package com.ca.watsappstatussaver.ui.fragments

import com.ca.watsappstatussaver.ui.helper.WhatsappGridLayoutManager

// Grid layout manager that never scrolls vertically
class LockedGridLayoutManager(
) : WhatsappGridLayoutManager(null, 0) {
    /**
     * Scrolling is turned off so the grid never moves vertically.
     */
    override fun canScrollVertically(): Boolean = false
}
