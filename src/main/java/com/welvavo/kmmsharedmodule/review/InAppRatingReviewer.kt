/*
 * Holds the activity weakly and forwards review requests to the store strategy, doing nothing when
 * no strategy is set.
 */
package com.welvavo.kmmsharedmodule.review

import android.app.Activity

import java.lang.ref.WeakReference

class InAppRatingReviewer : InAppRatingReviewerContract {

    lateinit var componentActivity: WeakReference<Activity>
    var storeReviewStrategy: StoreReviewStrategyContract? = null

    override fun showReviewFlow() {
        // The safe call skips evaluating the argument when the strategy is null, so the lateinit
        // field is read only when a strategy exists.
        storeReviewStrategy?.requestReview(componentActivity.get())
    }
}
