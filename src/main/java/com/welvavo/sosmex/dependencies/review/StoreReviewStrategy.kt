/*
 * Runs the Play in-app review flow in place of the dialog, while still inheriting
 * showGlobalAlertDialog. The work runs in the activity's lifecycleScope, so it needs a
 * ComponentActivity; a null or other activity does nothing. Review info is requested first and
 * then used to launch the flow. Success clears the pending flag, and any exception sets it. Both
 * paths then notify the activity.
 */
package com.welvavo.sosmex.dependencies.review

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract
import com.welvavo.kmmsharedmodule.review.StoreReviewCommunication
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch

class StoreReviewStrategy(private val sharedUserRepository: SharedUserRepositoryContract):
    GlobalStoreReview(sharedUserRepository), StoreReviewStrategyContract {
    override fun requestReview(activity: Activity?) {
        val storeReviewCommunication = activity as? StoreReviewCommunication
        activity?.let { act ->
            (act as? ComponentActivity)?.lifecycleScope?.launch {
                try {
                    val reviewManager = ReviewManagerFactory.create(act)
                    val reviewInfo = reviewManager.requestReview()
                    reviewManager.launchReview(act, reviewInfo)
                    // Unlike the dialog, this path updates the flag before notifying the activity.
                    sharedUserRepository.setReviewPending(false)
                    storeReviewCommunication?.onFinishReviewFlow()
                } catch (e: Exception) {
                    sharedUserRepository.setReviewPending(true)
                    storeReviewCommunication?.onFinishReviewFlow()
                }
            }
        }
    }

}
