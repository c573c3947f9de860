/*
 * Runs the emergency recording as a foreground service that also acts as the presenter's view.
 * Each start command attaches the view and lifecycle, passes the contacts from the intent to the
 * presenter and starts recording. The presenter later calls back to text the file link and to stop
 * the service. The SMS manager is set up on each start command and torn down in onDestroy.
 */
package com.welvavo.sosmex.background.record

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SmsEmergencyManager
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.isSimSupport

import javax.inject.Inject

class RecordService : BaseForegroundService(), RecordContract.View {

    @Inject
    lateinit var presenter: RecordContract.Presenter
    @Inject
    lateinit var smsEmergencyManager: SmsEmergencyManager

    override var foregroundId: Int = 150
    override fun getForegroundNotification(): Notification {
        // The notification uses a fixed channel id; on Android 8 and later that channel must exist
        // for the notification to show.
        return NotificationCompat.Builder(this, "CHANNEL_ID_SHAKER")
            .setOngoing(true)
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources,
                R.mipmap.ic_launcher
            ))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.text_notification_sos_activated))
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A sticky restart delivers a null intent; nothing is re-attached, no recording starts
        // and the service stops itself.
        if (intent == null) stopService()
        intent?.let {
            // The SMS manager and the view are attached before recording starts, because the
            // presenter later calls sendSms and withoutSim.
            smsEmergencyManager.onCreate(this)
            presenter.attachView(this, lifecycle)
            // If the extra is absent the contacts are null, and the presenter skips recording
            // without stopping the service.
            val contacts = it.getParcelableArrayListExtra<ContactEntity>(ARG_CONTACTS)
            presenter.attachContacts(contacts = contacts)
            presenter.startRecordingAudio()
        }
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        smsEmergencyManager.onDestroy()
    }

    companion object {
        private const val ARG_CONTACTS = "arg_contacts"

        /**
         * startForegroundService requires the started service to post its foreground notification
         * shortly after it starts.
         */
        fun startRecordService(context: Context, contactEntities: ArrayList<ContactEntity>) {
            val startIntent = Intent(context, RecordService::class.java)
            startIntent.putParcelableArrayListExtra(ARG_CONTACTS, contactEntities)
            ContextCompat.startForegroundService(context, startIntent)
        }
    }

    override val lifeCycleOwner: LifecycleOwner
        get() = this

    /**
     * Returns true when the device lacks SIM support; the presenter sends this flag with the
     * short-URL request.
     */
    override fun withoutSim(): Boolean = !isSimSupport()

    override fun sendSms(phones: List<ContactEntity>, message: String) {
        // The short URL is placed into a localized template together with the app name.
        val finalMessage = getString(R.string.text_message_record_file, getString(R.string.app_name), message)
        smsEmergencyManager.sendBulk(phones = phones, message = finalMessage)
    }

    override fun notifyRecordSuccessful() {
        stopService()
    }

    override fun notifyErrorOccurred() {
        // An error ends the service in the same way a success does.
        stopService()
    }
}
