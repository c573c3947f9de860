/*
 * Turns events from a PubNub subscription into app behaviour. Presence events are posted on the
 * default EventBus as a visitor-count event, and incoming messages are only logged. Status,
 * signal, user, space, membership and message-action callbacks are overridden with empty bodies,
 * so those events are dropped.
 */
package com.welvavo.sosmex.background.location.pubnub

import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class LocationRealtimeSubscribeCallBack : SubscribeCallback() {
    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
    }

    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
        // Occupancy is nullable here and a missing value is sent as 0, so EventBus subscribers
        // always receive a number; for example, a presence event with no occupancy posts
        // OnNewVisitor(0).
        EventBus.getDefault().post(LocationRealTimeEvent.OnNewVisitor(pnPresenceEventResult.occupancy ?: 0))
    }

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        // The message payload is written to the log and nothing else, so message content does not
        // reach the rest of the app.
        Timber.i("new message {${pnMessageResult.message}}")
    }

    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {

    }

    override fun user(pubnub: PubNub, pnUserResult: PNUserResult) {

    }

    override fun space(pubnub: PubNub, pnSpaceResult: PNSpaceResult) {

    }

    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {

    }

    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) { }
}
