package com.ca.watsappstatussaver.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils

/**
 * Shows the privacy policy page in a WebView; the back arrow leaves like the system Back.
 */
class PrivacyPolicy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // The WebView keeps its default settings, so JavaScript stays off for the loaded page.
        findViewById<WebView>(R.id.webView).loadUrl(AppUtils.privacyPolicyUrl)
        findViewById<View>(R.id.back).setOnClickListener(PrivacyPolicyBackListener(this))
    }
}
