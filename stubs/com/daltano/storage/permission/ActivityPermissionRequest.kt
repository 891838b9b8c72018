// Stand-in for the com.daltano.storage.permission library's ActivityPermissionRequest: only the members this project calls.
package com.daltano.storage.permission

import android.app.Activity

/**
 * A permission request made from activity a; its reports go to the callback.
 */
class ActivityPermissionRequest(val a: Activity, private val callback: PermissionCallback) {
    /** Reports the outcome of the request to the callback. */
    fun a(reports: List<PermissionReport>) {
        callback.onPermissionsChecked(reports)
    }
}
