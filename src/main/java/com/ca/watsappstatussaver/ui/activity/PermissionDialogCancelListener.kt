/*
 * Dialog button listener that records and cancels the clicked dialog, skipping both when the
 * permission screen is already finishing.
 */
package com.ca.watsappstatussaver.ui.activity

import android.content.DialogInterface

class PermissionDialogCancelListener(private val permissionScreen: PermisionScreen) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        if (!permissionScreen.isFinishing) {
            permissionScreen.dialog = dialogInterface
            dialogInterface.cancel()
        }
    }
}
