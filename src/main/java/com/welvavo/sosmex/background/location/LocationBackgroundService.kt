/*
 * Runs a foreground service that shares the user's location in real time during a route, handing
 * the tracking work to an injected presenter and acting as that presenter's view. Callers use the
 * companion starter, which stops any running instance and packs minutes, origin, optional
 * destination and two flags into intent extras; onStartCommand reads them back and passes them to
 * the presenter. Between onCreate and onDestroy the service is registered on the default EventBus
 * and forwards every LocationRealTimeEvent to the presenter, while presenter callbacks post time,
 * share URL and permission events back onto the bus. The companion's currentPlaceEntity is static
 * state that is cleared whenever a route ends, the place is dropped, or the service is destroyed.
 */
package com.welvavo.sosmex.background.location

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Parcelable

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.barrier.LocationBarrierConfirmReceiver
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.ui.home.NotificationActivity
import com.welvavo.sosmex.ui.home.showroute.ShowRouteActivity
import com.welvavo.sosmex.utils.extensions.getBatteryManagerLevel
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.isMyServiceRunning
import com.welvavo.sosmex.utils.extensions.showNotification
import com.welvavo.sosmex.utils.extensions.vibrate

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LocationBackgroundService : BaseForegroundService(), LocationServiceContract.View {

    @Inject
    lateinit var presenter: LocationServiceContract.Presenter

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Also passed to NotificationActivity.getDismissIntent. Because dismissIntent is lazy, it uses
     * the value this field holds the first time the notification is built.
     */
    override var foregroundId: Int = 130
    private val eventBus by lazy { EventBus.getDefault() }

    private val dismissIntent by lazy { NotificationActivity.getDismissIntent(foregroundId, this) }

    companion object {
        private const val ARG_MINUTES_UPDATING = "arg_minutes_updating"
        private const val ARG_ORIGIN_LOCATION = "arg_origin_location"
        private const val ARG_DESTINATION_LOCATION = "arg_destination_location"
        private const val ARG_IS_EMERGENCY = "arg_is_emergency"
        private const val ARG_TRIGGER_LAUNCHER = "arg_trigger_launcher"

        /**
         * Being in the companion, one value is shared by every instance in the process. This class
         * never assigns a place; it only resets the value to null in killService,
         * killSelectedPlace and onDestroy.
         */
        var currentPlaceEntity: PlaceEntity? = null

        fun starLocationService(
            context: Context,
            minutesUpdating: Int,
            origin: Location,
            destination: Location? = null,
            isEmergency: Boolean = false,
            triggerLauncher: Boolean = true,
        ) {
            // A new route is not sent as a second onStartCommand to an instance that is already
            // tracking; the running service is stopped first.
            if (context.isMyServiceRunning(LocationBackgroundService::class.java)) {
                context.stopService(
                    Intent(
                        context,
                        LocationBackgroundService::class.java
                    )
                )
            }

            val intent = Intent(context, LocationBackgroundService::class.java)
                .apply {
                    putExtra(ARG_MINUTES_UPDATING, minutesUpdating)
                    // Location is Parcelable, so it can travel as an extra. A null destination is
                    // stored as null and is read back as null in onStartCommand.
                    putExtra(ARG_ORIGIN_LOCATION, origin)
                    putExtra(ARG_DESTINATION_LOCATION, destination)
                    putExtra(ARG_IS_EMERGENCY, isEmergency)
                    putExtra(ARG_TRIGGER_LAUNCHER, triggerLauncher)
                }
            // ContextCompat calls startForegroundService on API 26 and later, and plain
            // startService on earlier versions.
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDestroy. EventBus.getDefault() returns the same instance
        // as the lazy eventBus field.
        EventBus.getDefault().register(this)
    }

    override fun getForegroundNotification(): Notification {
        val pendingIntent by lazy { ShowRouteActivity.getNotificationIntent(this) }

        // On API 26 and later, the notification is only shown if a channel with this id has
        // already been created.
        return NotificationCompat.Builder(
            this,
            "CHANNEL_ID_SHAKER"
        )
            .setOngoing(true)
            .setColor(this.getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.text_notification_realtime_sharing))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                android.R.drawable.ic_menu_add,
                getString(R.string.notification_show_text),
                pendingIntent
            )
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.notification_disable_text),
                dismissIntent
            )
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // After a sticky restart the system passes a null intent; tracking is then not set up
        // again and the service stops itself.
        if (intent == null) stopService()
        intent?.let {
            // The view is attached again on every start command that carries an intent, before any
            // events or tracking begin.
            presenter.attachView(this, lifecycle)
            eventBus.post(LocationRealTimeEvent.OnStartLocationShare)
            analyticsRepository.trackInitRoute()

            // A missing extra yields 0, and that 0 is passed straight to the presenter.
            val minutesUpdating = it.getIntExtra(ARG_MINUTES_UPDATING, 0)
            // The safe cast gives null if the extra is absent or is not a Location, which is why
            // the presenter accepts nullable locations.
            val originLocation = it.getParcelableExtra<Parcelable>(ARG_ORIGIN_LOCATION) as? Location
            val destinationLocation =
                it.getParcelableExtra<Parcelable>(ARG_DESTINATION_LOCATION) as? Location
            val wasFromEmergencyButton = it.getBooleanExtra(ARG_IS_EMERGENCY, false)
            // The default of true matches the starter's default for triggerLauncher.
            val wasFromLauncherTrigger = it.getBooleanExtra(ARG_TRIGGER_LAUNCHER, true)

            presenter.initChannelCommunication(
                minutesUpdating,
                originLocation,
                destinationLocation,
                wasFromEmergencyButton,
                wasFromLauncherTrigger
            )
        }

        // START_STICKY lets the system recreate the service with a null intent, which is the case
        // handled at the top of this method.
        return Service.START_STICKY
    }

    /**
     * This subscribes to LocationRealTimeEvent and its subtypes, so events this service posts
     * itself, such as ShowTime or ShowUrlShare, also come back here and reach the presenter.
     */
    @Subscribe
    fun onMessageEvent(event: LocationRealTimeEvent) {
        presenter.handleLocationEvent(event)
    }

    override fun onFenceDetected(
        locationRealTimeEvent: LocationRealTimeEvent.OnBarrierDetected,
        origin: Location,
        destination: Location,
        initDate: Long,
        endDate: Long
    ) {
        val title = getString(R.string.title_safe_placed_detected_notification)
        val message = getString(R.string.text_question_safe_place, locationRealTimeEvent.name)
        // A random request code between 0 and 250 usually makes each fence notification's
        // broadcast distinct, so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's
        // extras. Two notifications whose codes collide share one PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            (0..250).random(),
            LocationBarrierConfirmReceiver.getIntent(
                this,
                origin,
                destination,
                initDate,
                endDate
            ),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        showNotification(150, title, message, pendingIntent)
    }

    override fun getBatteryLevel(): Int = getBatteryManagerLevel()

    override fun onPermissionMissing() {
        EventBus.getDefault().post(LocationRealTimeEvent.OnPermissionMissing)
    }

    override fun onUpdateLocation(location: Location) {
        // A short pulse on each location update: the pattern waits 0 ms, then vibrates for 100 ms.
        vibrate(longArrayOf(0, 100))
    }

    override fun notifyShareUrl(url: String) {
        eventBus.post(LocationRealTimeEvent.ShowUrlShare(url))
    }

    override fun killService(
        origin: Location,
        destination: Location,
        initDate: Long,
        endDate: Long
    ) {
        // The route summary is handed to RouteCompletedService before this service stops, so the
        // data outlives this instance.
        RouteCompletedService.startRouteCompleteService(
            this,
            origin,
            destination,
            initDate,
            endDate
        )
        currentPlaceEntity = null
        stopService()
    }

    override fun killSelectedPlace() {
        currentPlaceEntity = null
    }

    override fun onUpdateTime(time: String) {
        eventBus.post(LocationRealTimeEvent.ShowTime(time))
    }

    /**
     * Clears the shared place and unregisters from the bus, so a destroyed instance no longer
     * receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentPlaceEntity = null
        eventBus.unregister(this)
    }
}
