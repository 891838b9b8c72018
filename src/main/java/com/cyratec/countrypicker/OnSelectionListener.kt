package com.cyratec.countrypicker

/**
 * This interface should be implemented to get the selected country
 */
interface OnSelectionListener {
    /**
     * This function is called on the selected country
     *
     * @param c the selected country
     */
    fun onResult(c: Country)
}
