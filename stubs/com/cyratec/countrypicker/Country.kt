// Stand-in for the country picker's Country model (library not served by the registry): the fields its cell binding reads.
package com.cyratec.countrypicker

import android.view.View

data class Country(
    val name: String,
    val sname: String,
    val prefix: String,
    val currency: String,
    val scurrency: String,
    val capital: String,
    var isSelected: Boolean = false,
    val infoHidden: Boolean = false
) {
    /**
     * The visibility of the cell's info icon.
     */
    fun isInfoHidden(): Int = if (infoHidden) View.GONE else View.VISIBLE
}
