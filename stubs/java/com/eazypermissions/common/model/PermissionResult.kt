// Stand-in for eazypermissions' PermissionResult (com.eazypermissions, not served by any registry): the outcome
// of one permission request.
package com.eazypermissions.common.model

sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDenied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDeniedPermanently(requestCode: Int, val permanentlyDeniedPermissions: List<String>) :
        PermissionResult(requestCode)
}
