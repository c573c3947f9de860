/*
 * Splits the SOS flow between the service (View) and its presenter. The presenter decides what to
 * send and which services to start, and reaches the platform only through View members. The View's
 * Boolean properties report current state, so the presenter can avoid starting a recording or
 * location service that is already running.
 */
package com.welvavo.sosmex.background.sos

import android.location.Location
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.ContactEntity

interface SOSServiceContract {
    interface View: BaseView {
        val isRealTimeLocationRunning: Boolean
        val isMediaRecordingActivated: Boolean
        val isRecordingServiceRunning: Boolean

        fun getMessageRealTimeLocation(channelUrl:String):String
        fun sendSms(phones: List<ContactEntity>, message: String)
        fun startRecordService(contactEntities: ArrayList<ContactEntity>)
        fun startRealTimeLocation(origin: Location, minutes: Int)
        fun killService()
    }

    interface Presenter:BasePresenterV2<View>{
        fun sendSMSUpdates(location: Location?, contactEntities: ArrayList<ContactEntity>?)

        fun getEmergencyMessage():String?
        fun setIsTestEmergency(isTest:Boolean)
        fun isRealTimeLocationActivated():Boolean
        fun handleStartRealTimeService(location: Location, contactEntities: ArrayList<ContactEntity>)
        fun handleStartRecordService(contactEntities: ArrayList<ContactEntity>)
        fun getMinutesShareRealTimeLocation(isTest: Boolean): Int
    }
}
