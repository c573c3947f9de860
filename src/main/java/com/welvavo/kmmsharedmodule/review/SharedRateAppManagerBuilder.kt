/*
 * Collects an activity and a store strategy, wires them into the rate-app chain on first use and
 * delegates review requests to it.
 */
package com.welvavo.kmmsharedmodule.review

import android.app.Activity

import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract

import java.lang.ref.WeakReference

class SharedRateAppManagerBuilder(private val sharedUserRepository: SharedUserRepositoryContract) {

    /**
     * Built on the first tryShowReviewFlow, so activity or strategy values set after that are
     * ignored. A null activity yields a WeakReference whose get returns null.
     */
    private val rateAppManager: RateAppManager by lazy {
        val inAppRatingReviewer = InAppRatingReviewer()
        inAppRatingReviewer.componentActivity = WeakReference<Activity>(activity)
        inAppRatingReviewer.storeReviewStrategy = this.storeReviewStrategy
        RateAppManager(inAppRatingReviewer, sharedUserRepository)
    }

    var activity: Activity? = null

    var storeReviewStrategy: StoreReviewStrategyContract? = null

    fun tryShowReviewFlow() {
        rateAppManager.tryShowReviewFlow()
    }
}
