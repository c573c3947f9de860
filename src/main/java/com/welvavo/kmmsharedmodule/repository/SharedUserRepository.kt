/*
 * Stores the app-open count, the review-pending flag and whether the user has tested SOS, under
 * three fixed keys of a SharedPreferencesContract.
 */
package com.welvavo.kmmsharedmodule.repository

import com.welvavo.kmmsharedmodule.preferences.SharedPreferencesContract

/**
 * A review stays pending until the store review flow ends, so it starts as pending.
 */
class SharedUserRepository(private val sharedPreferences: SharedPreferencesContract) :
    SharedUserRepositoryContract {

    /**
     * An absent key reads as 0, so a fresh install reports zero opens.
     */
    override val appOpens: Int
        get() = sharedPreferences.getInt(KEY_APP_OPENS, 0)

    override fun increaseAppOpens() {
        // Reads and then writes: from 0 the first call stores 1, the next one 2.
        sharedPreferences.putInt(KEY_APP_OPENS, appOpens + 1)
    }

    override fun isReviewPending(): Boolean = sharedPreferences.getBoolean(KEY_REVIEW_PENDING, true)

    override fun setReviewPending(pending: Boolean) {
        sharedPreferences.putBoolean(KEY_REVIEW_PENDING, pending)
    }

    /**
     * An absent key reads as false.
     */
    override fun getUserAlreadyTestSOS(): Boolean =
        sharedPreferences.getBoolean(KEY_USER_ALREADY_TEST_SOS, false)

    override fun setUserAlreadyTestSOS(tested: Boolean) {
        sharedPreferences.putBoolean(KEY_USER_ALREADY_TEST_SOS, tested)
    }

    /**
     * Renaming a key leaves the values already saved under the old name unread.
     */
    private companion object {
        const val KEY_APP_OPENS = "app_opens"
        const val KEY_REVIEW_PENDING = "review_pending"
        const val KEY_USER_ALREADY_TEST_SOS = "user_already_test_sos"
    }
}
