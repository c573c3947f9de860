// Stand-in for the helper activity of com.intentfilter:android-permissions (not served here): shows
// nothing, asks Android for the permissions it was started with, and reports the answer to the
// waiting PermissionManager listener. Declared in the manifest with a translucent theme.
package com.intentfilter.androidpermissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat

class PermissionsActivity : Activity() {

    private val requestId: Int get() = intent.getIntExtra(EXTRA_REQUEST_ID, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        finish()
        pending.remove(requestId)?.let { if (granted) it.onPermissionGranted() else it.onPermissionDenied() }
    }

    override fun onDestroy() {
        // Closed before Android answered: counts as refused.
        if (isFinishing) pending.remove(requestId)?.onPermissionDenied()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val EXTRA_REQUEST_ID = "request_id"
        private const val REQUEST_CODE = 4711
        private val pending = mutableMapOf<Int, PermissionManager.PermissionRequestListener>()
        private var nextId = 0

        internal fun request(context: Context, permissions: List<String>, listener: PermissionManager.PermissionRequestListener) {
            val id = nextId++
            pending[id] = listener
            val intent = Intent(context, PermissionsActivity::class.java)
                .putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())
                .putExtra(EXTRA_REQUEST_ID, id)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
