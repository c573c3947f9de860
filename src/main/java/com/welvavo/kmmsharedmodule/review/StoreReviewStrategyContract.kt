/*
 * Requests a store review, given an activity that may be null.
 */
package com.welvavo.kmmsharedmodule.review

import android.app.Activity

interface StoreReviewStrategyContract {
    fun requestReview(activity: Activity?)
}
