/*
 * Service helpers that check whether the recording, real-time location or sensor services run, and
 * ask the running location service to trigger its launcher.
 */
package com.welvavo.sosmex.utils.extensions

import android.content.Context
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.background.record.RecordService
import org.greenrobot.eventbus.EventBus

fun Context.isRecordingServiceRunningExt(): Boolean {
    return this.isMyServiceRunning(RecordService::class.java)
}

fun Context.isRealTimeLocationRunningExt(): Boolean {
    return this.isMyServiceRunning(LocationBackgroundService::class.java)
}

fun Context.isSensorServiceRunningExt(): Boolean {
    return this.isMyServiceRunning(SensorService::class.java)
}

fun Context.triggerShareLocationLauncher() {
    // Posts the trigger event only while the location service runs; otherwise nothing is sent.
    if (isRealTimeLocationRunningExt()) {
        EventBus.getDefault().post(LocationRealTimeEvent.TriggerLauncher)
    }
}
