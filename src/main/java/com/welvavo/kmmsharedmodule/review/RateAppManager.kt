/*
 * Shows the review flow only when repository state says a prompt is due.
 */
package com.welvavo.kmmsharedmodule.review

import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract

class RateAppManager(
    private val inAppRatingReviewer: InAppRatingReviewerContract,
    private val sharedUserRepository: SharedUserRepositoryContract
) {

    /**
     * && binds tighter than ||, so this means pending and (SOS already tested or opens a multiple
     * of 5). For example, 10 pending opens give true.
     */
    fun shouldRateApp(): Boolean =
        sharedUserRepository.isReviewPending() && sharedUserRepository.getUserAlreadyTestSOS() ||
            sharedUserRepository.appOpens % 5 == 0 && sharedUserRepository.isReviewPending()

    fun tryShowReviewFlow() {
        if (shouldRateApp()) {
            inAppRatingReviewer.showReviewFlow()
        }
    }
}
