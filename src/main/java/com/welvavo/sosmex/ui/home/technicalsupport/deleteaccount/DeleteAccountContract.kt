/*
 * Contract for the account-deletion flow. The view reports success, errors or an empty reason, or
 * backs out. The presenter holds an observable reason and the auth provider strategy, and reacts
 * to cancel, delete and auth results. The use case sends the deletion request and clears cache and
 * contacts through suspend calls. Communication lets the host activity end the session after a
 * successful deletion.
 */
package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount

import androidx.databinding.ObservableField
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation

interface DeleteAccountContract {

    interface Communication {
        fun finishSessionByDeletedAccount()
    }

    interface Presenter : BasePresenterV2<View> {
        val reason: ObservableField<String>
        /**
         * Exposed so the fragment can hand it the activity, attach it to its lifecycle and observe
         * its auth results.
         */
        val strategy: AuthProviderStrategy
        fun handleCancelDeleteAccount()
        fun handleDeleteAccount()
        fun handleAuthResult(authResultOperation: AuthResultOperation)
    }

    interface UseCase : BaseUseCase {
        val strategy: AuthProviderStrategy
        suspend fun sendDeleteAccountRequest(reason: String)
        suspend fun deleteCache()
        suspend fun deleteContacts()
    }

    interface View : BaseView {
        fun notifyDeletedSuccessfully()
        fun navigateBack()
        fun notifyError(message: String)
        fun notifyEmptyReason()
    }
}
