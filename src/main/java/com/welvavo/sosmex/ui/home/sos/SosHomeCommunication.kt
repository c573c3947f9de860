/*
 * Callbacks a host exposes to the SOS home screen: navigation to other sections, toolbar, bottom
 * navigation and dialog control, analytics tracking, and a shared last location.
 */
package com.welvavo.sosmex.ui.home.sos

import android.location.Location
import androidx.annotation.ColorRes

interface SosHomeCommunication {

	fun navigatePremium()

	fun navigateContacts()

	fun navigateSettings()

	fun navigateTestSos()

	fun changeRootColor(@ColorRes color: Int)

	fun showToolbar(useRule: Boolean = false)

	fun hideToolbar(useRule: Boolean = false)

	fun showBottomNavigation()

	fun hideBottomNavigation()

	fun getUserDrawablePicture(): Int

	fun refreshMenu()

	fun showDialogMaxActivationsReached()

	fun showDialogUpgradePremium()

	fun showGpsEnabledDialogProvider()

	fun tryShowReviewStoreDialog()

	fun openMenuDrawer()

	fun trackChooseCountryEvent()

	/**
	 * May be null, so readers must handle its absence.
	 */
	var lastLocation: Location?
}
