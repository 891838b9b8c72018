/*
 * Grid layout manager that turns off vertical scrolling for lists using it.
 */
package com.ca.watsappstatussaver.ui.fragments

import com.ca.watsappstatussaver.ui.helper.WhatsappGridLayoutManager

class RecyclerviewScrollLockLayoutManager protected constructor() : WhatsappGridLayoutManager(null, 0) {
    override fun canScrollVertically(): Boolean = false
}
