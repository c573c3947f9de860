/*
 * Loads two feeds for the view, the user's own feed and a feed near the device's current location,
 * and subscribes the user to helper notifications. Each load shows a progress dialog and calls the
 * interactor in a coroutine on the inherited scope. An empty or null list goes to the empty-state
 * callback and any other list to the result callback. The nearby path has two steps:
 * getUserFeedsNearby gets a location, and its listener passes it to sendNearbyRequest. Every view
 * call uses a safe call, so nothing is shown when no view is attached.
 */
package com.welvavo.sosmex.ui.home.feed.presenter

import android.location.Location
import com.welvavo.domainemergency.request.UserNearbyRequest
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract
import com.welvavo.sosmex.ui.home.feed.interactor.UserFeedInteractor
import kotlinx.coroutines.launch

class UserFeedPresenter(private val interactor: UserFeedInteractor) : BasePresenterImplV2<UserFeedContract.View>(), UserFeedContract.Presenter {

    companion object {
        /**
         * handleInitialCall ignores any position other than these two, but handleFeedOption treats
         * every position except 0 as nearby. For example, position 2 does nothing in the first and
         * loads the nearby feed in the second.
         */
        const val MY_FEED_POSITION = 0
        const val NEARBY_POSITION = 1
    }

    override fun getUserFeeds() {
        view?.showProgressDialog()
        scope.launch {
            runCatching { interactor.getUserFeeds() }
                .onSuccess {
                    // A null feeds value is treated the same as an empty one.
                    if (it.feeds.isNullOrEmpty()) {
                        view?.onEmptyFeeds()
                    } else it.feeds?.let { it1 -> view?.onFeedsResult(it1) }
                    view?.hideProgressDialog()
                }
                .onFailure {
                    // The exception is discarded, and the view shows the same empty state as an
                    // empty result.
                    view?.run {
                        onEmptyFeeds()
                        hideProgressDialog()
                    }
                }
        }
    }

    override fun handleInitialCall(position: Int) {
        when (position) {
            MY_FEED_POSITION -> {
                getUserFeeds()
            }
            NEARBY_POSITION -> {
                getUserFeedsNearby()
                // Opening the nearby feed also checks whether the view should ask the user to
                // subscribe as a helper.
                verifySubscribeHelper()
            }
        }
    }

    override fun handleFeedOption(position: Int) {
        if (position == 0) {
            getUserFeeds()
        } else {
            getUserFeedsNearby()
            verifySubscribeHelper()
        }
    }

    override fun verifySubscribeHelper() {
        // The view is prompted only when the stored flag compares equal to false.
        if (interactor.useLocalRepository.isHelperSubscribe() == false) {
            view?.onNeedSubscribeHelper()
        }
    }

    override fun subscribeTopicHelper() {
        view?.showCustomLoader()
        scope.launch {
            runCatching {
                // The topic subscription is attempted only after the server update succeeds.
                interactor.updateHelper(true)
            }.onSuccess {
                // The local flag is saved and the loader hidden only inside this callback, while
                // the snackbar below is shown whether or not the callback has run.
                interactor.messagingManager.subscribeTopic("topic_helper") {
                    interactor.useLocalRepository.updateSubscribeHelper(true)
                    view?.hideCustomLoader()
                }
                view?.showSnackBarHelper()
            }.onFailure {
                view?.hideCustomLoader()
            }
        }
    }

    override fun getUserFeedsNearby() {
        view?.showProgressDialog()
        interactor.run {
            // Each call registers a new listener object.
            emergencyLocationStrategy.registerListener(object : EmergencyLocationStrategy.CustomLocationManagerListener {
                override fun onLocationResult(location: Location?) {
                    // No request is sent for a null location; the progress dialog shown above
                    // is hidden instead.
                    location?.let {
                        sendNearbyRequest(
                            UserNearbyRequest(
                                useLocalRepository.getFirebaseId(),
                                it.latitude,
                                location.longitude
                            )
                        )
                    } ?: view?.hideProgressDialog()
                }

                override fun onPermissionsMissing() {
                    view?.apply {
                        hideProgressDialog()
                        onPermissionMissing()
                    }
                }
            })
            // The listener is registered before the location client starts, so the first result
            // has a receiver.
            emergencyLocationStrategy.initFusedLocationClient()
        }
    }

    override fun sendNearbyRequest(request: UserNearbyRequest) {
        // When this is reached through getUserFeedsNearby, the progress dialog is shown a second
        // time.
        view?.showProgressDialog()
        scope.launch {
            runCatching { interactor.getUserFeedsNearby(request) }
                .onSuccess {
                    if (it.list.isNullOrEmpty()) {
                        view?.onEmptyFeedsNearby()
                    } else view?.run { it.list?.let { list -> onFeedsNearbyResult(list) } }
                    view?.hideProgressDialog()
                }
                .onFailure {
                    view?.run {
                        onEmptyFeedsNearby()
                        hideProgressDialog()

                    }
                }
        }
    }
}
