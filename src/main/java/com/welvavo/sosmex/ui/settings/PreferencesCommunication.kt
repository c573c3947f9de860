/*
 * Lists the activity-side actions that the settings fragment can ask its host for.
 */
package com.welvavo.sosmex.ui.settings

import com.welvavo.sosmex.base.BaseView

interface PreferencesCommunication : BaseView {
    fun requestMediaPermissions()
    fun showOverlayPermissionDialog()
    fun restartService()
}
