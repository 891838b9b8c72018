/*
 * Click listener that runs the privacy policy screen's back-press handling.
 */
package com.ca.watsappstatussaver.ui.activity

import android.view.View

class PrivacyPolicyBackListener(private val privacyPolicy: PrivacyPolicy) : View.OnClickListener {
    override fun onClick(v: View) {
        privacyPolicy.onBackPressed()
    }
}
