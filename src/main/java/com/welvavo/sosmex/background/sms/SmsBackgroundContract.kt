/*
 * MVP contract that pairs the SMS-sending presenter with a view that can stop its hosting service
 * once sending ends.
 */
package com.welvavo.sosmex.background.sms

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.ContactEntity

interface SmsBackgroundContract {
    interface View : BaseView {
        fun killService()
    }

    interface Presenter : BasePresenterV2<View> {
        fun startSendSms(contactEntities: ArrayList<ContactEntity>?, messages: ArrayList<String>)
        fun addPendingMessage(message : String)
    }
}
