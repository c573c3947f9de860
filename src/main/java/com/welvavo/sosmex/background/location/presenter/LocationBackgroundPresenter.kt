/*
 * Runs a timed live-location share over PubNub for a background service view.
 * initChannelCommunication sets up the client, channel and route ends, starts location tracking
 * and starts a per-second countdown. Each new fix arrives in onLocationResult and is published
 * with battery level and remaining seconds. The first publish subscribes to the channel, and its
 * result may ask the view to share a link. When the countdown ends or a cancel event arrives, a
 * finish message is published, and its result unsubscribes and asks the view to stop the service.
 */
package com.welvavo.sosmex.background.location.presenter

import android.location.Location

import com.welvavo.sosmex.background.location.LocationServiceContract
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.background.location.pubnub.LocationRealtimeSubscribeCallBack
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class LocationBackgroundPresenter(private val useCase: LocationServiceContract.UseCase,
                                  private val pubNubManager: PubNubManager): BasePresenterImplV2<LocationServiceContract.View>(),
        LocationServiceContract.Presenter,
        EmergencyLocationStrategy.CustomLocationManagerListener{

    private var pubNub: PubNub? = null
    /**
     * Guards the one-time subscribe in onLocationChanged; nothing here resets it, so later
     * publishes reuse the first subscription.
     */
    private var isSubscribed = false
    private var channelName = ""
    private var currentDestination: Location? = null
    private var currentOrigin: Location? = null
    /**
     * Set by setCurrentPlace; reading it through getPlaceEntity before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPlaceEntity: PlaceEntity

    private var lastLocation: Location? = null
    private var initDate = 0L
    /**
     * Seconds left on the countdown, copied into every location message.
     */
    private var remainingTime= 0L

    private var needTriggerLauncher = true
    /**
     * Whether the share link was already sent in this session; finishChannel clears it.
     */
    private var isShared = false

    override fun setCurrentPlace(place: PlaceEntity) {
        // Only the first place is kept; later calls are ignored.
        if(!::currentPlaceEntity.isInitialized){
            currentPlaceEntity = place
        }
    }

    override fun getPlaceEntity() = currentPlaceEntity

    override fun initChannelCommunication(minutes: Int, origin: Location?, destination: Location?, isEmergency: Boolean, triggerLauncher: Boolean) {
        with(useCase){
            // Channel fields are set only when a user exists, but tracking and the timer start
            // either way.
            getCurrentUser()?.let {
                pubNub = pubNubManager.initPubNub(it.uid ?: "")
                channelName = pubNubManager.generateChannelName(it.uid ?: "")
                currentDestination = destination
                currentOrigin = origin
                initDate = System.currentTimeMillis()
                needTriggerLauncher = triggerLauncher
                pubNubManager.isEmergency = isEmergency
            }
            initLocationTracking(this@LocationBackgroundPresenter)
        }
        initTimer(minutes)
    }

    override fun handleLocationEvent(event: LocationRealTimeEvent) {
        when (event) {
            is LocationRealTimeEvent.TriggerLauncher ->{
                shareUrl()
            }

            is LocationRealTimeEvent.OnBarrierDetected -> handleFenceDetected(event)

            is LocationRealTimeEvent.CancelLocationShare -> stopChannelCommunication(getFinishEventType(event.arrivedSafePlace))

            is LocationRealTimeEvent.OnNewVisitor ->{
                onNewVisitor()
            }

            else -> Unit
        }

    }

    override fun handleFenceDetected(
        locationRealTimeEvent: LocationRealTimeEvent.OnBarrierDetected
    ) {
        // Forwards only when both route ends are known, passing the start time and the current
        // time.
        currentOrigin?.let { origin ->
            currentDestination?.let { destination ->
                view?.onFenceDetected(
                    locationRealTimeEvent,
                    origin,
                    destination,
                    initDate,
                    System.currentTimeMillis())
            }
        }
    }
    override fun onNewVisitor() {
        // Republishes the latest fix so a newcomer sees it at once; does nothing before the first
        // fix.
        lastLocation?.run(::onLocationChanged)
    }
    private fun initTimer(minutes: Int) {

        // Emits whole seconds left, so 5 minutes gives 300, 299 … 0, shown as 5:00 down to 0:00.
        // doFinally runs on completion or disposal, so clearing compositeDisposable also publishes
        // the finish message.
        countDownTimer(minutes.toLong(), TimeUnit.MINUTES, tickUnit = TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally{stopChannelCommunication(FINISH)}
                .subscribe { time->
                    remainingTime = time
                    // Minutes, then seconds padded to two digits, so 65 becomes 1:05.
                    val formated = String.format("%d:%02d", time / 60, time % 60)
                    view?.onUpdateTime(formated)
                }
                .addTo(compositeDisposable)
    }
    private fun countDownTimer(
        time: Long,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        tick: Long = 1,
        tickUnit: TimeUnit = TimeUnit.MILLISECONDS
    ): Observable<Long> {
        val timeNanos = timeUnit.toNanos(time)
        require(timeNanos >= 0)

        val tickNanos = tickUnit.toNanos(tick)
        require(tickNanos > 0)

        // Integer division; any remainder becomes the initial delay, so the last tick lands at the
        // full duration.
        val ticks = timeNanos / tickNanos

        // With 5 minutes and 1-second ticks, ticks is 300, intervalRange emits 1..300, which map
        // to 299..0, and startWith puts 300 first, giving 301 values in all.
        return Observable
            .intervalRange(1, ticks, timeNanos % tickNanos, tickNanos, TimeUnit.NANOSECONDS)
            .map { ticks - it }
            .startWith(ticks)
    }
    override fun stopChannelCommunication(eventType: String) {
        val publishMessage = pubNubManager.getPublishMessage(eventType)
        pubNub?.let {
            it.addListener(LocationRealtimeSubscribeCallBack())
            // finishChannel waits for the publish result, success or failure, so the finish
            // message is sent before unsubscribing.
            it.publish().channel(channelName)?.message(publishMessage)?.async { _: PNPublishResult?, _: PNStatus ->
                finishChannel()
            }
            // Runs right away, not in the callback, and only when a client exists.
            view?.killSelectedPlace()
        }
    }

    override fun onLocationResult(location: Location?) {
        // Skips null fixes and fixes equal to the last one, so repeats are not republished.
        if (location != null && lastLocation != location) {
            lastLocation = location
            view?.onUpdateLocation(location)
            onLocationChanged(location)
        }
    }

    private fun onLocationChanged(newLocation: Location) {
        val userData = useCase.getCurrentUser()
        val origin = currentOrigin
        val destination = currentDestination
        val battery = view?.getBatteryLevel()
        val seconds = remainingTime
        val publishMessage =
            pubNubManager.getPublishMessage(LOCATION, userData, origin, destination, newLocation, battery, seconds)
        pubNub?.let {
            if (!isSubscribed) {
                it.addListener(LocationRealtimeSubscribeCallBack())
                val mutableListOf = mutableListOf(channelName)
                // Subscribes once, with presence, before the first location publish.
                it.subscribe().channels(mutableListOf)?.withPresence()?.execute()
                isSubscribed = true
            }
            // Every publish result, success or not, goes on to onChannelUpdated.
            it.publish().channel(channelName)?.message(publishMessage)?.async { _: PNPublishResult?, _: PNStatus ->
                onChannelUpdated()
            }
        }
    }

    private fun finishChannel() {
        val origin = currentOrigin
        // Without an origin, nothing is unsubscribed and the service is not stopped.
        if(origin != null){
            pubNub?.unsubscribeAll()
            isShared = false
            // The destination falls back to the last fix, then to the origin itself.
            view?.killService(origin, currentDestination ?: lastLocation ?: origin, initDate, System.currentTimeMillis())
        }
    }

    private fun onChannelUpdated() {
        // Sends the link at most once per session, and only if the launcher was requested.
        if(!isShared && needTriggerLauncher){
            shareUrl()
            isShared = true
        }

    }
    private fun shareUrl(){
        // A missing uid becomes an empty string here.
        val sharedUrlShared = pubNubManager.getShareUrl(useCase.getCurrentUser()?.uid ?: "")
        view?.notifyShareUrl(sharedUrlShared)
    }
    override fun onPermissionsMissing() {
        view?.onPermissionMissing()
    }

    override fun getEventType(isEmergency: Boolean) = if (isEmergency) SEND_SOS else LOCATION

    /**
     * A cancel becomes route completed when a safe place was reached, and a plain finish
     * otherwise.
     */
    override fun getFinishEventType(arrivedSafePlace: Boolean) = if(arrivedSafePlace)FINISH_ROUTE_COMPLETED else FINISH

    companion object Constants {
        const val LOCATION = "location"
        const val SEND_SOS = "sos"
        private const val FINISH = "finish"
        private const val FINISH_ROUTE_COMPLETED = "finish_route_completed"
    }
}
