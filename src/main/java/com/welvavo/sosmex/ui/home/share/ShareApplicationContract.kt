/*
 * Declares the presenter, interactor and view roles of the app-sharing screen: the view exposes
 * notify callbacks that the presenter can trigger, and the interactor's getCurrentUser may return
 * null.
 */
package com.welvavo.sosmex.ui.home.share

import androidx.lifecycle.Lifecycle
import com.welvavo.domainemergency.entities.User
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface ShareApplicationContract {

    interface Presenter : BasePresenterV2<View> {
        val invitationMessage: String
        val phoneNumber: String
        fun verifyExitsPhoneNumber(phone: String?)
        fun handleShareWhatsApp()
    }

    interface Interactor {
        fun getCurrentUser(): User?
    }

    interface View : BaseView {
        fun notifyShowSmsAction()
        fun notifySendInvitationEvent()
        fun notifyShareWhatsAppWithPhone()
        fun notifyShareWhatsAppWithoutPhone()

    }
}
