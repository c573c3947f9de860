/*
 * Cancels the notification whose id arrives in the launch intent and, unless told otherwise, posts
 * a cancel-location-share event and stops the sensor and location services before finishing.
 * getDismissIntent builds the PendingIntent that carries the two extras onCreate reads, so both
 * sides must use the same companion keys. The activity shows no screen of its own: it finishes in
 * the same onCreate call.
 */
package com.welvavo.sosmex.ui.home

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import org.greenrobot.eventbus.EventBus

/**
 * This Activity was created to manage notifications dismiss
 * */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let {
                // A missing id extra falls back to -1, so the cancel call then targets id -1
                // rather than any notification posted under another id.
                it.cancel(intent.getIntExtra(NOTIFICATION_ID, -1))
            }
            if (intent.getBooleanExtra(STOP_SERVICE, true)) { //stops services by default
                // The event is posted before the services are stopped, so subscribers hear about
                // the cancelled share while the location service is still running.
                EventBus.getDefault().post(LocationRealTimeEvent.CancelLocationShare(false))
                this.stopService(Intent(this, SensorService::class.java))
                this.stopService(Intent(this, LocationBackgroundService::class.java))
            }
            // finish() runs only inside the intent check, right after the work above, which keeps
            // the activity from staying on screen.
            finish()
        }
    }

    companion object {

        const val NOTIFICATION_ID = "extra_notification_id"
        const val STOP_SERVICE = "extra_stop_service_sensor"

        fun getDismissIntent(notificationId: Int, context: Context, stopService: Boolean = true): PendingIntent {
            // The request code follows the notification id, so each notification keeps its own
            // PendingIntent. FLAG_CANCEL_CURRENT
            // cancels an existing matching PendingIntent before creating this one.
            val requestCode = notificationId
            val intent = Intent(context, NotificationActivity::class.java)
            // NEW_TASK is needed because a notification starts the activity from outside any
            // activity task; CLEAR_TASK clears that task first, so the activity starts in an empty
            // task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(NOTIFICATION_ID, notificationId)
            intent.putExtra(STOP_SERVICE, stopService)
            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
    }

}
