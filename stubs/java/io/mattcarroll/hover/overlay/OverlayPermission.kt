// Stand-in for io.mattcarroll.hover.overlay.OverlayPermission (io.mattcarroll.hover, not served here): the
// "draw over other apps" permission, read and asked for through Android's Settings.
package io.mattcarroll.hover.overlay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object OverlayPermission {

    @JvmStatic
    fun hasRuntimePermissionToDrawOverlay(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** Opens this app's page of the overlay-permission settings. */
    @JvmStatic
    fun createIntentToRequestOverlayPermission(context: Context): Intent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
}
