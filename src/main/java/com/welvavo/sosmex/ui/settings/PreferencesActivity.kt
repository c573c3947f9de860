/*
 * Hosts the settings screen and carries out the requests from it that need an activity: permission
 * prompts, toasts, the floating menu and restarting SensorService. onCreate places
 * SosmexPreferencesFragment without a back-stack entry. Denials are reported back by finding the
 * first attached fragment that implements PreferencesContract.View. The overlay flow spans two
 * calls: showOverlayPermissionDialog opens the system screen, and onActivityResult checks the
 * permission again before showing the menu.
 */
package com.welvavo.sosmex.ui.settings

import android.content.Intent
import android.os.Bundle
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.ui.floatwindow.FloatWindowHoverMenuService
import com.welvavo.sosmex.utils.extensions.longToast
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.toast
import com.intentfilter.androidpermissions.PermissionManager
import io.mattcarroll.hover.overlay.OverlayPermission

class PreferencesActivity : BaseActivity(), PreferencesCommunication {

    companion object {
        /**
         * Tags the overlay permission screen so that onActivityResult can tell its result apart
         * from other results.
         */
        private const val REQUEST_CODE_HOVER_PERMISSION = 1000
    }

    override fun getLayout(): Int = R.layout.activity_preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateFragment(SosmexPreferencesFragment(), addToBackStack = false)
    }

    override fun showSimpleToast(resMsg: Int) {
        longToast(resMsg)
    }

    override fun showSimpleToast(message: String?) {
        // A null message is ignored, so no toast is shown.
        message?.let { longToast(it) }
    }

    override fun requestMediaPermissions() {

        checkMediaPermissions(object : PermissionManager.PermissionRequestListener {
            override fun onPermissionGranted() {
                toast(R.string.message_success_permission_media)
            }

            override fun onPermissionDenied() {
                // Looks for the settings fragment among the attached fragments; if none implements
                // the view, the denial is dropped without notice.
                supportFragmentManager.fragments.filterIsInstance<PreferencesContract.View>()
                    .firstOrNull()?.notifyPermissionsNotGranted()
            }
        })
    }

    override fun showOverlayPermissionDialog() {
        // If the overlay permission is already held, the menu is shown at once and the activity is
        // never left.
        if (!OverlayPermission.hasRuntimePermissionToDrawOverlay(this)) {
            val myIntent = OverlayPermission.createIntentToRequestOverlayPermission(this)
            startActivityForResult(myIntent, REQUEST_CODE_HOVER_PERMISSION)
        } else {
            verifyShowWindow()
        }
    }

    override fun restartService() {
        stopService(Intent(this, SensorService::class.java))
        startService(Intent(this, SensorService::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_HOVER_PERMISSION) {
            // Decides by checking the permission again, not by resultCode.
            if (OverlayPermission.hasRuntimePermissionToDrawOverlay(this)) {
                verifyShowWindow()
            } else {
                supportFragmentManager.fragments.filterIsInstance<PreferencesContract.View>().firstOrNull()
                    ?.notifyOverlayPermissionNotGranted()
            }
        }
    }

    private fun verifyShowWindow() {
        FloatWindowHoverMenuService.showFloatingMenu(this)
    }
}
