package com.cyratec.countrypicker

/**
 * This interface should be implemented to get the selected countries
 */
interface OnMultiSelectionListener {
    /**
     * This function is called with the selected countries
     *
     * @param c the selected countries
     */
    fun onResult(c: List<Country>)
}
