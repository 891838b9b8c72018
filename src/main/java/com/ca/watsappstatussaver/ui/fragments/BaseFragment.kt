package com.ca.watsappstatussaver.ui.fragments

import android.app.Activity
import android.app.ProgressDialog
import androidx.fragment.app.Fragment

/**
 * Base of the status and gallery lists: holds the one wait dialog they show while reloading.
 */
open class BaseFragment : Fragment() {
    private var progressDialog: ProgressDialog? = null

    /**
     * Shows a wait dialog that Back and outside taps cannot close; only dismissDialog removes it.
     * A second call reuses the same dialog, so one dismiss always clears it.
     */
    fun showDialog(activity: Activity, message: String) {
        if (progressDialog == null) {
            // Kept across calls, so the dialog holds the first call's activity until dismissed.
            progressDialog = ProgressDialog(activity)
        }
        progressDialog?.setMessage(message)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    fun dismissDialog() {
        progressDialog?.dismiss()
        // Nulling the field lets the next showDialog build a fresh dialog for the current
        // activity.
        progressDialog = null
    }
}
