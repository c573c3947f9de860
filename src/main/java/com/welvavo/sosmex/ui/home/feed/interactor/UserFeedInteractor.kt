/*
 * Implements the feed interactor as thin suspend wrappers over UserEndpoints, adding the locally
 * stored Firebase id where a call needs the user's identity. The class is open, so it can be
 * subclassed.
 */
package com.welvavo.sosmex.ui.home.feed.interactor

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.FeedResponse
import com.welvavo.domainemergency.request.HelperRequest
import com.welvavo.domainemergency.request.UserNearbyRequest
import com.welvavo.domainemergency.request.UserNearbyResponse
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.messagin.MessagingManager
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract

open class UserFeedInteractor(
    val userEndpoints: UserEndpoints,
    val useLocalRepository: UseLocalRepository,
    val emergencyLocationStrategy: EmergencyLocationStrategy,
    val messagingManager: MessagingManager
) : UserFeedContract.Interactor {

    /**
     * The Firebase id is requested from the repository on every call rather than kept in a field.
     */
    override suspend fun getUserFeeds(): FeedResponse = userEndpoints.feedUser(useLocalRepository.getFirebaseId())

    /**
     * The request is forwarded unchanged, so the caller fills in its contents.
     */
    override suspend fun getUserFeedsNearby(userNearbyRequest: UserNearbyRequest): UserNearbyResponse = userEndpoints.feedUserNearby(userNearbyRequest)

    /**
     * Wraps the flag and the stored Firebase id in a HelperRequest; any value the endpoint returns
     * is discarded.
     */
    override suspend fun updateHelper(isHelper: Boolean) {
        val request = HelperRequest(useLocalRepository.getFirebaseId(), isHelper)
        userEndpoints.updateHelper(request)
    }

}
