/*
 * Callback for signalling that a store review flow has finished.
 */
package com.welvavo.kmmsharedmodule.review

interface StoreReviewCommunication {
    fun onFinishReviewFlow()
}
