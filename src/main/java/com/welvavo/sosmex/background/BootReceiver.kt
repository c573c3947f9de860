/*
 * On any broadcast it receives, it builds its collaborators directly from the context rather than
 * through Dagger. It then enables the Weplan SDK, may restart the floating window service, and
 * registers the geofence broadcast again. The steps run in that order and do not depend on the
 * intent's action.
 */
package com.welvavo.sosmex.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepositoryImpl
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategyImpl
import com.welvavo.sosmex.dependencies.weplan.WeplanProviderImpl
import com.welvavo.sosmex.ui.floatwindow.FloatWindowHoverMenuService
import com.welvavo.sosmex.utils.extensions.getDefaultPreferences
import com.welvavo.sosmex.utils.extensions.registerBroadCastGeofence
import io.mattcarroll.hover.overlay.OverlayPermission

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val weplanProvider = WeplanProviderImpl(AnalyticsRepositoryImpl(context))
        weplanProvider.enableWeplanSdk(context)
        handleOpenFloatWindow(context)
        context.registerBroadCastGeofence()
    }

    private fun handleOpenFloatWindow(context: Context) {
        val prefs: SharedPreferences = context.getDefaultPreferences()
        val enableFloatWindow: Boolean = prefs.getBoolean("pref_enabled_float_window", false)
        val authProviderStrategy = AuthProviderStrategyImpl(context)
        // The service starts only when the preference pref_enabled_float_window is true (false
        // when absent), the overlay permission is granted and a user is provided; && stops at the
        // first false check.
        if (enableFloatWindow && grantedPermissionWindowOverlay(context) && authProviderStrategy.provideUser() != null) {
            val intentServiceFloatWindow = Intent(context, FloatWindowHoverMenuService::class.java)
            // From API 26 a service started this way must call startForeground soon after, or the
            // system stops it.
            ContextCompat.startForegroundService(context, intentServiceFloatWindow)
        }
    }

    private fun grantedPermissionWindowOverlay(context: Context): Boolean {
        return OverlayPermission.hasRuntimePermissionToDrawOverlay(context)
    }
}
