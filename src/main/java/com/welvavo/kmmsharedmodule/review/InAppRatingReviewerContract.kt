/*
 * Abstraction for showing an in-app review, so callers can swap implementations.
 */
package com.welvavo.kmmsharedmodule.review

interface InAppRatingReviewerContract {
    fun showReviewFlow()
}
