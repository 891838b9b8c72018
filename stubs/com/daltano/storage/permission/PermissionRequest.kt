// Stand-in for the com.daltano.storage.permission library's PermissionRequest: only the members this project calls.
package com.daltano.storage.permission

/**
 * A permission request held back so the app can explain it first; continuing shows the system
 * request.
 */
interface PermissionRequest {
    fun continueToPermissionRequest()
}
