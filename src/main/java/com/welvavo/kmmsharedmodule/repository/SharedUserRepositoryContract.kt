/*
 * Read and write access to the open count, the review-pending flag and the SOS-test flag.
 */
package com.welvavo.kmmsharedmodule.repository

interface SharedUserRepositoryContract {
    val appOpens: Int

    fun increaseAppOpens()
    fun isReviewPending(): Boolean
    fun setReviewPending(pending: Boolean)
    fun getUserAlreadyTestSOS(): Boolean
    fun setUserAlreadyTestSOS(tested: Boolean)
}
