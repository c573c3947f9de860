/*
 * Runs SMS sending as a foreground service. startSmsBackgroundService packs the contacts and
 * messages into the start intent. onStartCommand then attaches this service as the presenter's
 * view and hands both lists to the presenter. killService stops the service once the presenter
 * reports a finished request. While the service runs, it shows an ongoing notification and
 * forwards pending SmsEvent messages from EventBus to the presenter.
 */
package com.welvavo.sosmex.background.sms

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SmsEvent
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.utils.extensions.getColorCompat
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class SmsBackgroundService : BaseForegroundService(), SmsBackgroundContract.View {

    @Inject
    lateinit var presenter: SmsBackgroundContract.Presenter

    override var foregroundId: Int = 160

    /**
     * This ongoing notification on the CHANNEL_ID_SHAKER channel keeps the service in the
     * foreground. On Android 8 and later, that channel must already exist for the notification to
     * be shown.
     */
    override fun getForegroundNotification(): Notification =
        NotificationCompat.Builder(this, "CHANNEL_ID_SHAKER")
            .setOngoing(true)
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.text_notification_sos_activated))
            .build()

    @Subscribe
    fun onMessageEvent(smsEvent: SmsEvent) {
        // Only OnPending events reach the presenter; every other SmsEvent is ignored.
        when (smsEvent) {
            is SmsEvent.OnPending -> {
                presenter.addPendingMessage(smsEvent.message)
            }
            else -> Unit
        }
    }

    companion object {
        private const val ARG_CONTACTS = "arg_contacts"
        private const val ARG_MESSAGES = "arg_message"


        fun startSmsBackgroundService(
            context: Context,
            contactEntities: ArrayList<ContactEntity>,
            messages: List<String>
        ) {
            // putStringArrayListExtra needs an ArrayList, so the List of messages is copied into
            // one.
            val intent = Intent(context, SmsBackgroundService::class.java).also { intent ->
                intent.putParcelableArrayListExtra(ARG_CONTACTS, contactEntities)
                intent.putStringArrayListExtra(ARG_MESSAGES, ArrayList(messages))
            }
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // START_STICKY restarts can deliver a null intent; then nothing is sent and the service
        // stops itself.
        if (intent == null) stopService()
        // The view is attached before startSendSms, so killService can reach this service when a
        // request completes.
        intent?.let { intentExt ->
            presenter.attachView(this, null)
            val contacts = intentExt.getParcelableArrayListExtra<ContactEntity>(ARG_CONTACTS)

            presenter.startSendSms(
                contactEntities = contacts,
                messages = intentExt.getStringArrayListExtra(ARG_MESSAGES)!!
            )
        }
        // START_STICKY asks the system to recreate the service if its process is killed while the
        // service is started.
        return START_STICKY
    }

    override fun killService() {
        stopService()
    }
}
