/*
 * Opens the system screen that grants notification-listener access when the attached view is
 * clicked, launching it from the given intro fragment.
 */
package com.ca.watsappstatussaver.ui.intro

import android.content.Intent
import android.provider.Settings
import android.view.View

class NotificationSettingsClickListener(val fragment: IntroPermissionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
