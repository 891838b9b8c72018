package com.ca.watsappstatussaver.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for access to the status folder. From API 30 the user picks the status folder's document
 * tree and the grant is kept; below that the storage permissions are requested at runtime.
 */
@AndroidEntryPoint
class PermisionScreen : Hilt_PermisionScreen() {
    /**
     * Request code of the runtime storage permission request.
     */
    val requestCode = 100

    /**
     * The permission dialog, stored by its button listeners when they close it.
     */
    var dialog: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_screen)
        findViewById<View>(R.id.btn_allow)
            .setOnClickListener(PermissionOrGalleryClickListener(this, 0))
    }

    /**
     * Opens the system folder picker at the status folder of WhatsApp (API 30 and above).
     */
    fun requestStorageAccess() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, AppUtils.whatsappStatusUri)
        // The result comes back under TREE_REQUEST_CODE (101), apart from the permission code 100
        // and the settings code 1.
        startActivityForResult(intent, TREE_REQUEST_CODE)
    }

    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish drops this screen from the back stack, so Back in MainActivity does not return
        // here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TREE_REQUEST_CODE) {
            val treeUri = data?.data
            // A cancelled picker (no data or no URI) leaves the screen open. Only the read and
            // write bits actually granted are passed on, since persisting a bit that was not
            // granted throws.
            if (resultCode == RESULT_OK && data != null && treeUri != null) {
                // The grant is made persistable so the folder stays readable after a restart.
                contentResolver.takePersistableUriPermission(
                    treeUri,
                    data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                )
                // tinyDB is nullable; if it is unset the flag is not written, but MainActivity
                // still opens.
                AppUtils.tinyDB?.putBoolean("StoragePermission", true)
                openMainActivity()
            }
        } else if (requestCode == 1) {
            // Back from the app settings page opened by the permission dialog.
            if (AppUtils.checkPermission(this)) {
                openMainActivity()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                openMainActivity()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Denied with "don't ask again": only the settings page can grant it now.
                AlertDialog.Builder(this)
                    .setMessage(R.string.permission_detail)
                    .setCancelable(false)
                    .setPositiveButton("Settings", PermissionSettingsClickListener(this))
                    .setNegativeButton("Cancel", PermissionDialogCancelListener(this))
                    .show()
            }
        }
    }

    companion object {
        private const val TREE_REQUEST_CODE = 101
    }
}
