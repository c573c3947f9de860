// Stand-in for com.intentfilter:android-permissions (not served here): asks Android for the runtime
// permissions that are not held yet, through an invisible helper activity (PermissionsActivity).
package com.intentfilter.androidpermissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionManager private constructor(private val context: Context) {

    interface PermissionRequestListener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /** Granted at once when every permission is held; denied when Android refuses any of the rest. */
    fun checkPermissions(permissions: Collection<String>, listener: PermissionRequestListener) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) listener.onPermissionGranted()
        else PermissionsActivity.request(context, missing, listener)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): PermissionManager =
            PermissionManager(requireNotNull(context) { "PermissionManager needs a context" })
    }
}
