/*
 * Runs the emergency sequence as a foreground service. startSOSService packs the contacts,
 * location and test flag into an intent, and onStartCommand prepares the SMS manager, attaches
 * this service as the view and hands those extras to the injected presenter. The presenter then
 * calls back into this class to send SMS, start the recording and real-time location services, and
 * finally stop. Each View property reads preferences or checks running services at the moment the
 * presenter asks, so nothing is cached here.
 */
package com.welvavo.sosmex.background.sos

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SmsEmergencyManager
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.record.RecordService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.getDefaultPreferences
import com.welvavo.sosmex.utils.extensions.isRealTimeLocationRunningExt
import com.welvavo.sosmex.utils.extensions.isRecordingServiceRunningExt
import javax.inject.Inject

/**
 * Foreground service that sends the emergency SMS to the given contacts and
 * starts media recording and real-time location sharing when they are enabled.
 */
class SOSService : BaseForegroundService(), SOSServiceContract.View {

    companion object {
        private const val ARG_CONTACTS = "arg_contacts"
        private const val ARG_LOCATION = "arg_location"
        private const val ARG_IS_TEST = "arg_is_test"

        /**
         * ContextCompat.startForegroundService calls startForegroundService on Android 8+, where
         * the started service must call startForeground soon after. The extras use the private
         * keys above and are read back in onStartCommand.
         */
        fun startSOSService(
            context: Context, contactEntities: ArrayList<ContactEntity>,
            location: Location, isTest: Boolean
        ) {
            val service = Intent(context, SOSService::class.java)
            service.putParcelableArrayListExtra(ARG_CONTACTS, contactEntities)
            service.putExtra(ARG_LOCATION, location)
            service.putExtra(ARG_IS_TEST, isTest)
            ContextCompat.startForegroundService(context, service)
        }
    }

    @Inject
    lateinit var presenter: SOSServiceContract.Presenter

    @Inject
    lateinit var smsEmergencyManager: SmsEmergencyManager

    /**
     * Id of this service's foreground notification; a notification posted elsewhere in the app
     * with the same id would replace it.
     */
    override var foregroundId: Int = 100

    /**
     * A new notification is built on every call. On Android 8+ the "CHANNEL_ID_SHAKER" channel
     * must already be registered, or the notification is not shown.
     */
    override fun getForegroundNotification(): Notification =
        NotificationCompat.Builder(this, "CHANNEL_ID_SHAKER")
            .setOngoing(true)
            .setColor(this.getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.text_notification_sos_activated))
            .setVibrate(longArrayOf(800L, 1000L, 1500L, 1700L))
            .build()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent arrives when the system restarts this sticky service. In that case nothing
        // is sent and the service stops itself.
        if (intent != null) {
            // The SMS manager gets this service as its context before the presenter can reach
            // sendSms.
            smsEmergencyManager.onCreate(this)
            // Attaching first makes the presenter's view non-null; without it, sendSMSUpdates
            // builds the message and then returns without sending anything.
            presenter.attachView(this, null)
            // A missing test extra counts as a test, so real-time sharing then lasts 5 minutes.
            presenter.setIsTestEmergency(
                intent.getBooleanExtra(ARG_IS_TEST, true)
            )
            // Either extra may come back null; the presenter then returns without sending and
            // without calling killService, so the service keeps running.
            presenter.sendSMSUpdates(
                intent.getParcelableExtra<Location>(ARG_LOCATION),
                intent.getParcelableArrayListExtra(ARG_CONTACTS)
            )
        } else {
            stopService()
        }
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent, which the branch above handles.
        return Service.START_STICKY
    }

    override fun getMessageRealTimeLocation(channelUrl: String): String =
        getString(R.string.message_follow_my_realtime_location, channelUrl)

    /**
     * Sends the same message to every contact in one bulk call on the manager prepared in
     * onStartCommand.
     */
    override fun sendSms(phones: List<ContactEntity>, message: String) {
        smsEmergencyManager.sendBulk(phones, message)
    }

    override fun startRecordService(contactEntities: ArrayList<ContactEntity>) {
        RecordService.startRecordService(this, contactEntities)
    }

    /**
     * Stores the origin as a place entity in a static field of LocationBackgroundService, then
     * starts that service from the same origin for the given minutes; the remaining arguments are
     * fixed literals.
     */
    override fun startRealTimeLocation(origin: Location, minutes: Int) {
        LocationBackgroundService.currentPlaceEntity =
            Utils.placeEntityBuilder(origin.latitude, origin.longitude)
        LocationBackgroundService.starLocationService(
            this, minutes, origin, null, true, false
        )
    }

    /**
     * Reads the default SharedPreferences key pref_send_media_files; a missing key means recording
     * is off.
     */
    override val isMediaRecordingActivated: Boolean
        get() = getDefaultPreferences().getBoolean("pref_send_media_files", false)

    override val isRecordingServiceRunning: Boolean
        get() = isRecordingServiceRunningExt()

    override val isRealTimeLocationRunning: Boolean
        get() = isRealTimeLocationRunningExt()

    /**
     * The presenter calls this as the last step of sendSMSUpdates, after the SMS is sent and any
     * optional services are started.
     */
    override fun killService() {
        stopService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SMS manager lets itself go after its failure check (SmsEmergencyManagerImpl.release):
        // the sent results arrive after this service has stopped.
        stopForeground(true)
    }
}
