package com.ca.watsappstatussaver.ui.activity

import com.ca.watsappstatussaver.ui.helper.TinyDB
import com.ca.watsappstatussaver.ui.utils.AppUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class WhatsappApplication : Hilt_WhatsappApplication() {
    override fun onCreate() {
        // super.onCreate runs Hilt injection first, so injected fields are ready before the store
        // is set.
        super.onCreate()
        // The one place the shared store is set; status lists, the WhatsApp choice and the
        // purchase flag all read it.
        AppUtils.tinyDB = TinyDB(this)
    }
}
