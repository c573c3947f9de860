/*
 * onCreate must run first: it stores the context, registers the sent and delivered receivers, and
 * subscribes to the EventBus. sendBulk copies the contacts, starts a one-shot 15-second timer, and
 * sends the text to each contact's nationalPhone, recording each distinct text in pendingMessages.
 * OnSent events from SentReceiver remove the oldest pending text, and any onFailed event sets a
 * flag. When the timer fires, release forwards the contacts and remaining texts to
 * SmsBackgroundService if a failure was seen, then unregisters everything and cancels the timer.
 */
package com.welvavo.sosmex.background

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.telephony.SmsManager

import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.sms.SmsBackgroundService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.utils.extensions.toast

import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Sends SMS messages to the emergency contacts and hands failed messages
 * to the background SMS service.
 */
class SmsEmergencyManagerImpl : SmsEmergencyManager {

    companion object {
        private const val DELIVERED_SMS_ACTION_NAME = "SMS_DELIVERED"
        private const val SENT_SMS_ACTION_NAME = "SMS_SENT"
        /**
         * 15 seconds, or 15000 ms, after the first sendBulk call.
         */
        private const val SMS_SECONDS_TIMER = 15L
    }

    private lateinit var context: Context
    private var failedSendMessage = false
    private var timerStarted = false
    private val sendBroadcastReceiver: BroadcastReceiver = SentReceiver()
    private val deliveryBroadcastReceiver: BroadcastReceiver = DeliverReceiver()
    private val evenBus = EventBus.getDefault()
    private var phones = arrayListOf<ContactEntity>()
    /**
     * Holds distinct message texts, not one entry per recipient. It also serves as the lock,
     * because release runs on the timer thread while events arrive on the poster's thread.
     */
    private val pendingMessages = LinkedList<String>()
    /**
     * Once release cancels it, the Timer cannot schedule again, so each instance handles only one
     * round of sending.
     */
    private val timer = Timer()

    override fun onCreate(context: Context) {
        try {
            this.context = context
            context.registerReceiver(sendBroadcastReceiver, IntentFilter(SENT_SMS_ACTION_NAME))
            context.registerReceiver(deliveryBroadcastReceiver, IntentFilter(DELIVERED_SMS_ACTION_NAME))
            evenBus.register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sending "Help" to three contacts stores one entry, so the first OnSent empties the list.
     * pollFirst on an empty list returns null, so later OnSent events change nothing.
     */
    @Subscribe
    fun onMessageEvent(smsEvent: SmsEvent) {
        synchronized(pendingMessages) {
            when (smsEvent) {
                is SmsEvent.OnSent -> pendingMessages.pollFirst()
                is SmsEvent.onFailed -> failedSendMessage = true
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        try {
            context.unregisterReceiver(sendBroadcastReceiver)
            context.unregisterReceiver(deliveryBroadcastReceiver)
            evenBus.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the timer thread. Texts are forwarded only when the failure flag is set, and the
     * list is cleared after the hand-off.
     */
    fun release() {
        synchronized(pendingMessages) {
            if (failedSendMessage) { // If some message failed, send to backgroundService
                SmsBackgroundService.startSmsBackgroundService(context, phones, pendingMessages)
                pendingMessages.clear()
            }
        }
        onDestroy()
        timer.cancel()
    }

    /**
     * Only the first call schedules, so later sendBulk calls do not push the deadline back.
     */
    private fun runTimer() {
        if (!timerStarted) {
            timerStarted = true
            timer.schedule(object : TimerTask() {
                override fun run() {
                    release()
                }
            }, TimeUnit.SECONDS.toMillis(SMS_SECONDS_TIMER))
        }
    }

    /**
     * Copies the list so that release forwards exactly the contacts given here, even if the caller
     * changes its list afterwards.
     */
    override fun sendBulk(phones: List<ContactEntity>, message: String) {
        this.phones = arrayListOf<ContactEntity>().apply { addAll(phones) }
        runTimer()
        phones.forEach {
            send(it.nationalPhone, message)
        }
    }

    @Suppress("DEPRECATION")
    private fun send(phoneNumber: String, message: String) {
        // Every send uses the same action and request code 0, so every recipient's result comes
        // back through the one SMS_SENT broadcast that SentReceiver handles.
        val sentPI: PendingIntent =
            PendingIntent.getBroadcast(context, 0, Intent(SENT_SMS_ACTION_NAME), 0)
        val deliveredPI: PendingIntent =
            PendingIntent.getBroadcast(context, 0, Intent(DELIVERED_SMS_ACTION_NAME), 0)

        try {
            val smsManager: SmsManager = SmsManager.getDefault()
            val messageParts: ArrayList<String> = smsManager.divideMessage(message)
            val sentPendingIntents: ArrayList<PendingIntent> = arrayListOf<PendingIntent>().apply {
                add(sentPI)
            }
            val deliveryPendingIntents: ArrayList<PendingIntent> = arrayListOf<PendingIntent>().apply {
                add(deliveredPI)
            }

            smsManager.sendMultipartTextMessage(phoneNumber, null,
                messageParts, sentPendingIntents, deliveryPendingIntents)

            // Only the first send of a given text adds it, so three recipients of the same text
            // leave one entry.
            synchronized(pendingMessages) {
                if (!pendingMessages.contains(message)) {
                    pendingMessages.add(message)
                } else if (pendingMessages.isEmpty()) {
                    timer.cancel()
                }
            }
        } catch (e: Exception) {
            // Any exception here only shows a toast. The text is not recorded and the failure flag
            // stays unchanged.
            context.toast(R.string.error_unhandled_send_sms)
        }
    }

    /**
     * Checks only that the device has telephony hardware.
     */
    override fun canSend(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }
}
