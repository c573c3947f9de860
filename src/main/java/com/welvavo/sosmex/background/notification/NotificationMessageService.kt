/*
 * Receives Firebase push messages and new tokens and acts as the presenter's view for posting
 * notifications. Dependencies are injected in onCreate, new tokens go to the presenter, and each
 * message is handed to the presenter on the main thread. The presenter then calls back into
 * sendNotificationSos or sendDefaultNotification to build the notification.
 */
package com.welvavo.sosmex.background.notification

import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.domainemergency.wrapper.RemoteMessageWrapper
import com.welvavo.sosmex.ui.splash.SplashActivity
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.image.ImageUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class NotificationMessageService : FirebaseMessagingService(), MessagingContract.View {

    @Inject
    lateinit var presenter : MessagingContract.Presenter

    override fun onCreate() {
        // Injection runs before super.onCreate, so presenter is set before any token or message
        // callback uses it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        presenter.updateToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Posting to the main looper makes the presenter and the location tracking it starts run
        // on the main thread, whatever thread this callback arrives on.
        Handler(Looper.getMainLooper()).post {
            presenter.apply {
                // The presenter reaches its view through a nullable reference, so the view is
                // attached before the message is processed.
                attachView(this@NotificationMessageService, null)
                verifyIfRequestLocation(remoteMessage.toWrapper())
            }
        }

    }

    /**
     * *Method to send the notification*
     *
     * @param title notification title
     * @param message notification message
     * @param channelId notification channelId
     * @param location current location, if any
     * @param sosNotification record return from notification
     */
    override fun sendNotificationSos(
        title: String,
        message: String,
        channelId: String,
        location: Location?,
        sosNotification: SosNotification
    ) {
        // Building and showing the notification, including the location and record, is left to
        // ImageUtils.
        ImageUtils.sendNotificationWithImage(this, title, message, channelId, location, sosNotification)
    }

    /**
     *
     * *Method by default for not use location*
     *
     */
    override fun sendDefaultNotification(remoteMessage: RemoteMessageWrapper) {
        // The default notification always uses the SOS channel id and opens SplashActivity.
        Utils.sendNotification(
            this,
            remoteMessage.title,
            remoteMessage.message,
            "CHANNEL_ID_SOS",
            Intent(this, SplashActivity::class.java).apply {
                // Each data entry becomes an intent extra under the same key. If data is null, the
                // intent carries no extras.
                remoteMessage.data?.forEach { data ->
                    putExtra(data.key, data.value)
                }
            }
        )
    }
}
