package com.welvavo.sosmex.background.alarm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.NotificationActivity
import com.welvavo.sosmex.utils.extensions.getColorCompat

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = 180

        val intentHome = Intent(context, NewHomeActivity::class.java)
        intentHome.putExtra("user_answer_survery_yes", true)
        intentHome.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            id,
            intentHome,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val dismissIntent: PendingIntent =
           NotificationActivity.getDismissIntent(id, context, false)

        val notif = NotificationCompat.Builder(context, "CHANNEL_ID_QUESTION")
            .setContentTitle(context.getString(R.string.title_notification_movement_detector_now))
            .setContentText(context.getString(R.string.title_notification_activated_sos))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(false)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(context.getColorCompat(R.color.colorPrimary))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                context.resources.getString(R.string.notification_action_text_yes),
                pendingIntent
            )
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                context.resources.getString(R.string.txt_no),
                dismissIntent
            )
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(false).build()

        val notificationManager =
            NotificationManagerCompat.from(context)

        notificationManager.notify(id, notif)
    }
}
