// Stand-in for the com.daltano.storage.permission library's PermissionCallback: only the members this project calls.
package com.daltano.storage.permission

/**
 * Receives the reports of a permission request, one per requested permission.
 */
interface PermissionCallback {
    fun onPermissionsChecked(reports: List<PermissionReport>)
}
