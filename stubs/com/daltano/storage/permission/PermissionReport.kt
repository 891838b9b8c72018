// Stand-in for the com.daltano.storage.permission library's PermissionReport: only the members this project calls.
package com.daltano.storage.permission

/**
 * The outcome of one requested permission; deniedPermanently means the system will no longer ask.
 */
data class PermissionReport(val permission: String, val isGranted: Boolean, val deniedPermanently: Boolean)
