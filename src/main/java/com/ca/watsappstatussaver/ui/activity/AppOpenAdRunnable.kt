/*
 * Runnable that shows the app-open ad for the given MainActivity when run.
 */
package com.ca.watsappstatussaver.ui.activity

import com.ca.watsappstatussaver.ui.helper.AllAds

class AppOpenAdRunnable(private val mainActivity: MainActivity) : Runnable {
    override fun run() {
        AllAds.newInstance().showAppOpenAd(mainActivity)
    }
}
