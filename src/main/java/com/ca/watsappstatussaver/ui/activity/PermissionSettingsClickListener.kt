/*
 * Dialog button listener that dismisses the permission dialog and sends the user to this app's
 * system settings page to grant permissions by hand.
 */
package com.ca.watsappstatussaver.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

class PermissionSettingsClickListener(private val permissionScreen: PermisionScreen) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        if (!permissionScreen.isFinishing) {
            permissionScreen.dialog = dialogInterface
            dialogInterface.cancel()
        }
        // The settings page opens even if the screen is finishing, and the result comes back with
        // request code 1.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", permissionScreen.packageName, null)
        intent.data = uri
        permissionScreen.startActivityForResult(intent, 1)
        Toast.makeText(permissionScreen, "Go to Permissions to Grant Phone", Toast.LENGTH_LONG)
            .show()
    }
}
