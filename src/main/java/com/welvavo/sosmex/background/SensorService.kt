/*
 * Runs as a foreground service that watches for repeated shakes and screen on/off events and, when
 * enough arrive within a short window, vibrates and posts an urgent SOS notification. onCreate
 * registers the screen receiver and starts the shake detector, each only when its preference is
 * enabled. onStartCommand counts an intent carrying a true "screen_active_event" extra as one
 * screen event, and hearShake counts one shake. Both feed verifyActiveSosService, which either
 * fires at the threshold or arms one shared timer that clears both counters when the interval
 * ends.
 */
package com.welvavo.sosmex.background

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.hardware.SensorManager

import androidx.core.app.NotificationCompat

import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.base.BaseForegroundService
import com.welvavo.sosmex.ui.home.NotificationActivity
import com.welvavo.sosmex.ui.home.sosdetail.AlertDetailActivity
import com.welvavo.sosmex.utils.extensions.getDefaultPreferences
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.vibrate

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import timber.log.Timber

class SensorService : BaseForegroundService(), ShakeDetector.Listener {

    private var mShakeDetector: ShakeDetector? = null
    private val mRequestCodeService = 1
    /**
     * The third counted shake or fourth counted screen event triggers the alert, because the
     * counter must equal this value exactly.
     */
    private val mShakeFlag = 3
    private val mScreenFlag = 4
    private var mShakeCount = 0
    /**
     * Seconds in the counting window; verifyActiveSosService turns 3 into 3000 ms for the timer.
     */
    private var mIntervalShakeSeconds = 3
    private var mScreenCount = 0
    private var mIntervalScreenSeconds = 3
    private var mScreenReceiver = ScreenReceiver()
    /**
     * One Timer serves both event kinds, and isRunningTimer allows at most one pending reset at a
     * time.
     */
    private var timer = Timer()
    private var isRunningTimer = false

    override var foregroundId = 110

    /**
     * The content intent and the second action share one PendingIntent to AlertDetailActivity. The
     * dismiss action is built with 110, the same value as foregroundId.
     */
    override fun getForegroundNotification(): Notification {
        val intent = PendingIntent.getActivity(
            this, mRequestCodeService, Intent(this, AlertDetailActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val intentTurnOff = NotificationActivity.getDismissIntent(110, this)

        return NotificationCompat.Builder(this, "CHANNEL_ID_SHAKER")
            .setOngoing(true)
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.title_notification_movement_detector))
            .setContentIntent(intent)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    getString(
                        R.string.text_notification_sos_service_on)
                )
            )
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.notification_disable_text),
                intentTurnOff
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.btn_active_sos),
                intent
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun showNotificationActivateEmergencyNow(): Notification {
        val intent = PendingIntent.getActivity(
            this, mRequestCodeService, Intent(this, AlertDetailActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, "CHANNEL_ID_SOS")
            .setOngoing(true)
            .setAutoCancel(true)
            .setTimeoutAfter(TimeUnit.SECONDS.toMillis(20))
            .setColor(getColorCompat(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(R.string.title_notification_movement_detector_now))
            .setVibrate(longArrayOf(800, 1000, 1500, 1700))
            .setContentIntent(intent)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                getString(R.string.text_notificati_movement_detected)
            ))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.btn_active_sos),
                intent
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.btn_notification_im_ok),
                NotificationActivity.getDismissIntent(120, this, false)
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        initReceiver()
    }

    /**
     * Both registrations share one try block, so an exception while registering the screen
     * receiver also skips starting the shake detector, and the failure is only logged.
     */
    private fun initReceiver() {
        try {
            if (isScreenEventActivated()) {
                registerReceiver(
                    mScreenReceiver, IntentFilter(Intent.ACTION_SCREEN_ON).apply {
                        addAction(Intent.ACTION_SCREEN_OFF)
                    }
                )
            }

            if (isShakeEventActivated()) {
                val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
                mShakeDetector = ShakeDetector(this)
                mShakeDetector?.start(sensorManager)
            }
        } catch (e: Exception) {
            Timber.e("Receiver was not registered")
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. A restart with a
     * null intent counts no event.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        intent?.let {
            verifyScreenEvent(isScreenEvent(intent) ?: false)
        }

        return START_STICKY
    }

    private fun isScreenEvent(intent: Intent?): Boolean? {
        return intent?.getBooleanExtra("screen_active_event", false)
    }

    /**
     * The preference is read again on every event, so turning it off stops counting even if the
     * receiver is still registered.
     */
    private fun verifyScreenEvent(isScreenEvent: Boolean) {
        if (isScreenEvent && isScreenEventActivated()) {
            verifyActiveSosService(
                ++mScreenCount, mScreenFlag, true,
                mIntervalScreenSeconds, processStopped = {
                    resetAllCount()
                }
            )
        }
    }

    /**
     * No preference check here, because the detector only exists if shaking was enabled in
     * onCreate.
     */
    override fun hearShake() {
        verifyActiveSosService(
            ++mShakeCount, mShakeFlag, true,
            mIntervalShakeSeconds, processStopped = {
                resetAllCount()
            })
    }

    /**
     * Trace for shakes with threshold 3 and interval 3. Shake 1 gives counter 1 and arms a 3000 ms
     * reset. Shake 2 gives 2, and resetCount returns early because the timer is already running.
     * Shake 3 within that window gives 3 and starts the SOS. If the timer fires first, both
     * counters return to 0. Both callers pass vibrate as true.
     */
    private fun verifyActiveSosService(
        counter: Int, flag: Int, vibrate: Boolean,
        interval: Int, processStopped: () -> Unit
    ) {
        if (counter == flag) {
            startSosService(vibrate)
        } else {
            Timber.i(counter.toString())
            resetCount(TimeUnit.SECONDS.toMillis(interval.toLong()),
                process = {
                    processStopped()
                })
        }
    }

    /**
     * Clears both counters, not only the one that triggered. It also lowers the timer flag so the
     * next non-triggering event can arm a new window.
     */
    private fun resetAllCount() {
        if (mScreenCount > 0) {
            mScreenCount = 0
        }
        if (mShakeCount > 0) {
            mShakeCount = 0
        }

        isRunningTimer = false
    }

    /**
     * The window is measured from the first event that armed the timer. Later events do not extend
     * it. process runs on the Timer's background thread.
     */
    private fun resetCount(delay: Long, process: () -> Unit) {
        if (isRunningTimer) {
            Timber.i("Is running timer")
            return
        }

        isRunningTimer = true

        timer.schedule(object : TimerTask() {
            override fun run() {
                process()
            }
        }, delay)
    }

    /**
     * Counters are cleared first, so the next event starts a fresh count at 1. If the system
     * service is not a NotificationManager, the safe cast yields null and nothing is posted.
     */
    private fun startSosService(vibrate: Boolean) {
        resetAllCount()

        if (vibrate) {
            vibrate(longArrayOf(800, 1000, 1500))
        }

        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(
            120, showNotificationActivateEmergencyNow()
        )
    }

    /**
     * Both preferences default to true when never set.
     */
    private fun isScreenEventActivated(): Boolean {
        return getDefaultPreferences().getBoolean("use_screen_to_active", true)
    }

    private fun isShakeEventActivated(): Boolean {
        return getDefaultPreferences().getBoolean("use_shake_to_active", true)
    }

    override fun onDestroy() {
        super.onDestroy()

        mShakeDetector?.stop()
    }
}
