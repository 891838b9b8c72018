/*
 * Handles the WhatsApp choice. It logs the tap, then either saves WhatsApp as the selected app and
 * reloads statuses, or sends the user to install it.
 */
package com.ca.watsappstatussaver.ui.activity

import android.view.View
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.utils.AppUtils

class WhatsAppSelectListener(private val mainActivity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FirebaseLog(mainActivity, "Main Activity", "Open Whatsapp", "open_whatsApp_status")
        if (AppUtils.isAppInstalled(mainActivity, "com.whatsapp")) {
            AppUtils.tinyDB?.putString("selected_whatsapp", "whatsapp")
            mainActivity.onWhatsAppSelected()
            mainActivity.refreshStatuses()
        } else {
            AppUtils.gotoDownloadWhatsApp(mainActivity, "com.whatsapp")
        }
        // The menu is closed whether or not WhatsApp was found.
        mainActivity.binding.menuGreen.close(true)
    }
}
