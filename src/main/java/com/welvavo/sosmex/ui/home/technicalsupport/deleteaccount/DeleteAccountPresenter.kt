/*
 * Deletes the user's account in steps that each start only after the previous one succeeds. A
 * non-empty reason starts the auth provider's delete, and its result comes back through
 * handleAuthResult. On success the reason goes to the backend, then local contacts and cached user
 * details are cleared, and last the user is logged out. The progress dialog hides when any step
 * fails or after logout.
 */
package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount

import androidx.databinding.ObservableField
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy
import com.welvavo.sosmex.dependencies.repository.AuthResultOperation
import kotlinx.coroutines.launch
import timber.log.Timber

open class DeleteAccountPresenter(
    private val useCase: DeleteAccountContract.UseCase,
) : BasePresenterImplV2<DeleteAccountContract.View>(), DeleteAccountContract.Presenter {

    override val strategy: AuthProviderStrategy = useCase.strategy
    /**
     * Holds the reason the user enters; it is read when deletion starts and read again after the
     * provider confirms.
     */
    override val reason: ObservableField<String> = ObservableField()

    override fun handleDeleteAccount() {
        // Null and "" both count as empty, so deletion never starts without a reason.
        if (!reason.get().isNullOrEmpty()) {
            view?.showProgressDialog()
            strategy.deleteAccount()
        } else {
            view?.notifyEmptyReason()
        }
    }

    override fun handleCancelDeleteAccount() {
        view?.navigateBack()
    }

    override fun handleAuthResult(authResultOperation: AuthResultOperation) {
        when (authResultOperation) {
            is AuthResultOperation.OnSuccessDeleteUser -> {
                handleSuccessResponse()
            }

            is AuthResultOperation.OnFailedDeleteUser -> {
                handleAuthResultError(authResultOperation.message)
            }

            else -> Timber.i("unhandled case")
        }
    }

    private fun handleSuccessResponse() {
        // The backend request is sent only if a reason is still set after the provider round trip.
        reason.get()?.let { sendDeleteAccountRequest(it) }
    }

    private fun handleAuthResultError(errorMessage: String?) {
        errorMessage?.let { view?.notifyError(it) }
        view?.hideProgressDialog()
    }

    private fun sendDeleteAccountRequest(reason: String) {
        scope.launch {
            // Any exception from the endpoint becomes the failure branch instead of escaping the
            // coroutine.
            runCatching { useCase.sendDeleteAccountRequest(reason) }
                .onSuccess {
                    executeDeleteContacts()
                }
                .onFailure { error ->
                    view?.let {
                        it.hideProgressDialog()
                        it.notifyError(error.localizedMessage ?: "")
                    }
                }
        }
    }

    private suspend fun executeDeleteContacts() {
        // deleteCache runs only if deleteContacts returned normally, and a throw from either skips
        // the logout.
        runCatching {
            useCase.deleteContacts()
            useCase.deleteCache()
        }.onSuccess {
            // The success notice is inside the logout callback, so the view hears of success only
            // once logout calls back.
            strategy.logOut {
                view?.let {
                    it.hideProgressDialog()
                    it.notifyDeletedSuccessfully()
                }
            }
        }.onFailure { error ->
            view?.let {
                it.hideProgressDialog()
                it.notifyError(error.localizedMessage ?: "")
            }
        }
    }
}
