/*
 * Pairs the background recording presenter with its view. The presenter is given contacts and then
 * starts recording; the view supplies a lifecycle owner, SIM status, SMS sending and completion
 * callbacks.
 */
package com.welvavo.sosmex.background.record

import androidx.lifecycle.LifecycleOwner

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.ContactEntity

interface RecordContract {

    interface Presenter :
        BasePresenterV2<View> {
        fun attachContacts(contacts: ArrayList<ContactEntity>?)

        fun startRecordingAudio()
    }

    interface View : BaseView {
        val lifeCycleOwner: LifecycleOwner

        fun withoutSim(): Boolean

        fun sendSms(phones: List<ContactEntity>, message: String)

        fun notifyRecordSuccessful()

        fun notifyErrorOccurred()
    }
}
