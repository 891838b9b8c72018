/*
 * Click listener that opens MainActivity's drawer layout on any tap.
 */
package com.ca.watsappstatussaver.ui.activity

import android.view.View

class MainDrawerOpenListener(private val mainActivity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        mainActivity.binding.drawerLayout.open()
    }
}
