@file:JvmName("b_2")

package com.daltano.storage.permission

/**
 * Default: proceed straight to the system permission request.
 */
fun PermissionCallback.a(request: PermissionRequest) {
    request.continueToPermissionRequest()
}

fun PermissionCallback.b(blockedPermissions: List<*>) {
    // Nothing to do for blocked permissions
}
