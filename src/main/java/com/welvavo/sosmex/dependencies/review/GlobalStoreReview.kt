/*
 * Shows an alert dialog asking the user to review the app and records in the shared user
 * repository whether the review is still pending. requestReview only delegates to the protected
 * showGlobalAlertDialog, so subclasses can reuse the dialog. Either button dismisses the dialog,
 * notifies the activity and updates the pending flag. Accept also opens the app store.
 */
package com.welvavo.sosmex.dependencies.review

import android.app.Activity
import android.app.AlertDialog
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract
import com.welvavo.kmmsharedmodule.review.StoreReviewCommunication
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract
import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.extensions.openAppStore

open class GlobalStoreReview(private val sharedUserRepository: SharedUserRepositoryContract): StoreReviewStrategyContract {
    override fun requestReview(activity: Activity?) {
        showGlobalAlertDialog(activity)
    }
    protected fun showGlobalAlertDialog(activity: Activity?){
        // This is null for activities that don't implement StoreReviewCommunication; the dialog
        // still shows, but the finish callbacks are skipped.
        val storeReviewCommunication = activity as? StoreReviewCommunication
        // A null activity shows nothing and calls back nothing, leaving the pending flag
        // unchanged.
        activity?.let {act ->
            val appTitle = act.getString(R.string.app_name)
            AlertDialog.Builder(act)
                .setTitle(act.getString(R.string.title_review_app,appTitle))
                .setMessage(act.getString(R.string.message_review_app))
                .setPositiveButton(act.getString(R.string.button_text_accept)) { dialog, _ ->
                    dialog.dismiss()
                    storeReviewCommunication?.onFinishReviewFlow()
                    sharedUserRepository.setReviewPending(false)
                    act.openAppStore()
                }.setNegativeButton(act.getString(R.string.button_text_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    storeReviewCommunication?.onFinishReviewFlow()
                    sharedUserRepository.setReviewPending(true)
                }.show()
        }
    }

}
