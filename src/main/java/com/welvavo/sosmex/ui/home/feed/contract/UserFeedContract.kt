/*
 * Defines the user feed screen as three roles: a Presenter tied to this View through
 * BasePresenterV2, an Interactor whose suspend calls fetch the user's own feed or a nearby feed
 * and update helper status, and a View that receives loader, empty-state, permission, subscription
 * and result callbacks.
 */
package com.welvavo.sosmex.ui.home.feed.contract

import com.welvavo.domainemergency.request.FeedItem
import com.welvavo.domainemergency.request.FeedResponse
import com.welvavo.domainemergency.request.UserNearby
import com.welvavo.domainemergency.request.UserNearbyRequest
import com.welvavo.domainemergency.request.UserNearbyResponse
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface UserFeedContract {

    interface Presenter: BasePresenterV2<View> {

        fun handleInitialCall(position: Int)

        fun getUserFeeds()

        fun verifySubscribeHelper()

        fun subscribeTopicHelper()

        fun handleFeedOption(position: Int)

        fun sendNearbyRequest(request: UserNearbyRequest)

        fun getUserFeedsNearby()

    }

    /**
     * Every member is a suspend function, so callers need a coroutine; the nearby feed takes a
     * request built by the caller, while the own feed takes no argument.
     */
    interface Interactor {

        suspend fun getUserFeeds(): FeedResponse

        suspend fun updateHelper(isHelper: Boolean)

        suspend fun getUserFeedsNearby(userNearbyRequest: UserNearbyRequest): UserNearbyResponse
    }

    interface View: BaseView {
        fun showCustomLoader()
        fun hideCustomLoader()
        /**
         * Each feed kind has separate callbacks for an empty result and a populated one.
         */
        fun onEmptyFeeds()
        fun onEmptyFeedsNearby()
        fun onPermissionMissing()
        fun onNeedSubscribeHelper()
        fun onFeedsResult(feedItem: List<FeedItem>)
        fun showSnackBarHelper()

        fun onFeedsNearbyResult(feedItem: List<UserNearby>)
    }
}
