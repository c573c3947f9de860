/*
 * Foreground service that carries one token upload. startTokenService puts the token in an intent
 * extra and starts the service. onStartCommand attaches the service as the presenter's view and
 * hands over the extra. The presenter then either finishes at once or uploads the token, and in
 * both cases calls killService, which stops the service. While it runs, the service shows an
 * ongoing sync notification built from the app name and launcher icon.
 */
package com.welvavo.sosmex.background.token

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.utils.extensions.getColorCompat
import javax.inject.Inject

class TokenServiceUpdate : BaseForegroundService(), TokenServiceContract.View {

    @Inject
    lateinit var presenter: TokenServiceContract.Presenter

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)

        // A sticky restart can deliver a null intent, which carries no token, so nothing is
        // attached or sent and the service stops itself.
        if (intent == null) killService()
        intent?.let {
            // The view must be attached before updateToken, because the presenter may call
            // killService on it right away when the token is unchanged.
            presenter.attachView(this, lifecycle)
            presenter.updateToken(it.getStringExtra(ARG_TOKEN))
        }

        // START_STICKY lets the system restart the service after it has been killed, which is how
        // the null intent handled above can arrive.
        return START_STICKY
    }

    override fun killService() = stopService()


    override fun getForegroundNotification(): Notification =
        NotificationCompat
            .Builder(this, "CHANNEL_ID_SHAKER")
            .setOngoing(true)
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_text_sync)).build()

    /**
     * Identifier of the ongoing notification built by getForegroundNotification.
     */
    override var foregroundId: Int = 170

    companion object {
        private const val ARG_TOKEN = "arg_token"

        fun startTokenService(context: Context, token: String) {
            val intent = Intent(context, TokenServiceUpdate::class.java).apply {
                putExtra(ARG_TOKEN, token)
            }
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
