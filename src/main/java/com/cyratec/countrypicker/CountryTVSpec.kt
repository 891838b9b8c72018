/*
 * Groups a text size, color and bold flag into one mutable value whose toString prints all three.
 */
package com.cyratec.countrypicker

data class CountryTVSpec(
    var size: Float,
    var color: Int,
    var bold: Boolean    
) {
    override fun toString(): String {
        return StringBuilder()
            .append("CountryTVSpec(size=").append(size)
            .append(", color=").append(color)
            .append(", bold=").append(bold)
            .append(")")
            .toString()
    }
}
