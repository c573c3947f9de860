/*
 * Pairs a view that opens a URL with a presenter that handles three social network button actions.
 */
package com.welvavo.sosmex.ui.home.socialnetworks

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface SocialNetworkContract {

	interface View : BaseView {
		fun navigateUrl(url: String)
	}

	interface Presenter : BasePresenterV2<SocialNetworkContract.View> {
		fun handleFacebook()
		fun handleLinkeidn()
		fun handleInstagram()
	}
}
