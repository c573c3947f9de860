/*
 * Runs a foreground service that sends a finished route's origin, destination and start and end
 * times to the presenter, then wraps up once told the route is complete. Callers use the
 * companion's startRouteCompleteService, which packs the four values into intent extras.
 * onStartCommand attaches this service as the presenter's view, reads the extras back and passes
 * them to onSendRouteResult. The onFinish callback from the View contract clears the shared
 * current place, records analytics, broadcasts OnFinishLocationShare on the default EventBus,
 * posts a completion notification and stops the service.
 */
package com.welvavo.sosmex.background.location

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.utils.extensions.getColorCompat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class RouteCompletedService : BaseForegroundService(), RouteCompleteContract.View {

    @Inject
    lateinit var presenter: RouteCompleteContract.Presenter

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * The completion notification below uses id 150 rather than this id, so posting it does not
     * replace the foreground notification.
     */
    override var foregroundId = 140

    override fun getForegroundNotification(): Notification = NotificationCompat.Builder(this, "CHANNEL_ID_SHAKER")
            .setOngoing(true)
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.text_notification_updating_route_information))
            .build()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A START_REDELIVER_INTENT restart delivers the original intent again, so the route is sent again.
        intent?.apply {
            // The view is attached before the route is sent, so the presenter can call onFinish
            // back on this service.
            presenter.attachView(this@RouteCompletedService, lifecycle)

            // Both locations are required: a missing extra throws a NullPointerException from the
            // non-null assertion.
            val originLocation: Location = intent.getParcelableExtra(ARG_ORIGIN_LOCATION)!!
            val destinationLocation: Location = intent.getParcelableExtra(ARG_DESTINATION_LOCATION)!!
            // Missing dates fall back to 0 rather than failing.
            val initDate: Long = intent.getLongExtra(ARG_INIT_DATE, 0)
            val endDate: Long = intent.getLongExtra(ARG_END_DATE, 0)

            presenter.onSendRouteResult(originLocation, destinationLocation, initDate, endDate)
        }
        return START_REDELIVER_INTENT
    }

    override fun onFinish() {
        LocationBackgroundService.currentPlaceEntity = null
        analyticsRepository.trackCompleteRoute()
        EventBus.getDefault().post(LocationRealTimeEvent.OnFinishLocationShare)
        showNotificationFinishRoute()
        stopService()
    }

    private fun showNotificationFinishRoute() {
        val goToHomeIntent = Intent(this, NewHomeActivity::class.java)
        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent with request code 1 and replaces
        // its extras.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 1, goToHomeIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notification: Notification = NotificationCompat.Builder(this, "CHANNEL_ID_SOS")
            .setAutoCancel(true)
            .setTimeoutAfter(TimeUnit.MINUTES.toMillis(5))
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.app_name))
            .setVibrate(longArrayOf(0L, 500L))
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.text_notification_route_completed)))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        // With the safe cast, a null or mismatched service leaves the notification unshown instead
        // of throwing.
        val notificationManager: NotificationManager? = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        notificationManager?.notify(150, notification)
    }

    companion object {

        private const val ARG_ORIGIN_LOCATION = "arg_origin_location"
        private const val ARG_DESTINATION_LOCATION = "arg_destination_location"
        private const val ARG_INIT_DATE = "arg_init_date"
        private const val ARG_END_DATE = "arg_end_date"


        fun startRouteCompleteService(
            context: Context,
            origin: Location,
            destination: Location,
            initDate: Long,
            endDate: Long
        ) {
            val intent = Intent(context, RouteCompletedService::class.java)
                .apply {
                    putExtra(ARG_ORIGIN_LOCATION, origin)
                    putExtra(ARG_DESTINATION_LOCATION, destination)
                    putExtra(ARG_INIT_DATE, initDate)
                    putExtra(ARG_END_DATE, endDate)
                }

            // ContextCompat calls startForegroundService on Android 8.0 and later and plain
            // startService on older versions.
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
