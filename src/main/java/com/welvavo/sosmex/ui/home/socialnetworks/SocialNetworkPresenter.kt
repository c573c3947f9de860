/*
 * Each handler maps its button to a SocialNetworkType, asks the attached view to open that type's
 * url, then logs the type's name as an analytics event.
 */
package com.welvavo.sosmex.ui.home.socialnetworks

import com.welvavo.kmmsharedmodule.model.SocialNetworkType
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository

class SocialNetworkPresenter(private val analyticsRepository: AnalyticsRepository) :
    BasePresenterImplV2<SocialNetworkContract.View>(),
    SocialNetworkContract.Presenter {

    override fun handleFacebook() {
        navigateAndLogEvent(SocialNetworkType.Facebook)
    }

    override fun handleLinkeidn() {
        navigateAndLogEvent(SocialNetworkType.Linkedn)
    }

    override fun handleInstagram() {
        navigateAndLogEvent(SocialNetworkType.Instagram)
    }

    private fun navigateAndLogEvent(socialNetworkType: SocialNetworkType) {
        // When no view is attached, view is null, so the URL is skipped but the event is still
        // tracked.
        view?.navigateUrl(socialNetworkType.url)
        analyticsRepository.trackSingleEvent(socialNetworkType.name)
    }
}
