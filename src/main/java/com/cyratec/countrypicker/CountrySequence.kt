/*
 * Holds the mutable display settings for one item: its order number, layout weight, left spacing
 * that defaults to zero, visibility, text size, color, bold flag and LinearLayout params.
 */
package com.cyratec.countrypicker

import android.widget.LinearLayout

data class CountrySequence(
    var sequence: Int,
    var weight: Float,
    var spaceLeft: Float = 0F,
    var visible: Boolean,
    var tSize: Float,
    var tColor: Int,
    var tBold: Boolean,
    var lparams: LinearLayout.LayoutParams
) {
    /**
     * Prints every field in constructor order, in the same shape a data class generates by
     * default.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("CountrySequence(sequence=").append(sequence)
            .append(", weight=").append(weight)
            .append(", spaceLeft=").append(spaceLeft)
            .append(", visible=").append(visible)
            .append(", tSize=").append(tSize)
            .append(", tColor=").append(tColor)
            .append(", tBold=").append(tBold)
            .append(", lparams=").append(lparams)
            .append(")").toString()
    }
}
