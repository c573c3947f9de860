/*
 * Stores a contact phone number for sharing and tells the view which share action to offer.
 * verifyExitsPhoneNumber has to run with a non-empty number before handleShareWhatsApp takes the
 * with-phone path. Each read of invitationMessage also fires the view's send-invitation event and
 * returns the current user's display name, or empty text if there is none.
 */
package com.welvavo.sosmex.ui.home.share.presenter

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.ui.home.share.ShareApplicationContract
import com.welvavo.sosmex.ui.home.share.interactor.ShareApplicationInteractor

open class ShareApplicationPresenter constructor(private val interactor: ShareApplicationInteractor) :
    BasePresenterImplV2<ShareApplicationContract.View>(),
    ShareApplicationContract.Presenter {

    private var phoneNumberContact: String? = null

    override fun verifyExitsPhoneNumber(phone: String?) {
        // Null or empty input is ignored: any earlier number is kept and no SMS action is shown.
        if (!phone.isNullOrEmpty()) {
            phoneNumberContact = phone
            view?.notifyShowSmsAction()
        }
    }

    /**
     * Empty until verifyExitsPhoneNumber stores a number.
     */
    override val phoneNumber: String
        get() = phoneNumberContact.orEmpty()

    override fun handleShareWhatsApp() {
        view?.let { view ->
            phoneNumberContact?.let {
                view.notifyShareWhatsAppWithPhone()
            } ?: run {
                view.notifyShareWhatsAppWithoutPhone()
            }
        }
    }

    override val invitationMessage: String
        get() {
            view?.notifySendInvitationEvent()
            val name = interactor.getCurrentUser()?.displayName.orEmpty()
            return name
        }
}
