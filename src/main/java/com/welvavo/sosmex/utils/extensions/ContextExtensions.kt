package com.welvavo.sosmex.utils.extensions

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.SensorService
import com.welvavo.sosmex.background.barrier.LocationBarrierReceiver
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.background.record.RecordService
import com.welvavo.sosmex.background.sms.SmsBackgroundService
import com.welvavo.sosmex.background.sos.SOSService
import java.io.IOException
import java.util.Locale

/**
 * Action of the broadcasts that the location fences send (from this app's own pending intents);
 * [registerBroadCastGeofence] listens for it.
 */
const val ACTION_LOCATION_FENCE = "com.welvavo.sosmex.ACTION_LOCATION_FENCE"

private var locationFenceApplication: Context? = null

fun Context.toast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.longToast(@StringRes message: Int) = toast(message, Toast.LENGTH_LONG)

fun Context.longToast(message: String) = toast(message, Toast.LENGTH_LONG)

/**
 * A detached fragment shows nothing.
 */
fun Fragment.toast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) {
    context?.toast(message, duration)
}

fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    context?.toast(message, duration)
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * The preferences the settings screen writes.
 */
fun Context.getDefaultPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

/**
 * The name of the default preferences file, so that the shared module keeps its values there too.
 */
fun Context.getSharedPreferencesName(): String = "${packageName}_preferences"

/**
 * Gives null when the asset can't be read.
 */
fun Context.getJsonDataFromAsset(fileName: String): String? = try {
    assets.open(fileName).bufferedReader().use { it.readText() }
} catch (e: IOException) {
    e.printStackTrace()
    null
}

/**
 * Uses the language of the feature config; an empty language keeps the device's.
 */
fun Context.applyNewLocaleWithFeatureConfig(): Context {
    val language = provideSharedConfig().language
    if (language.isEmpty()) return this
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

@Suppress("DEPRECATION")
fun Context.enabledNetworkConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun Fragment.isNetworkConnected(): Boolean = context?.enabledNetworkConnection() == true

fun GpsIsEnabled(context: Context): Boolean =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

@JvmName("contextGpsIsEnabled")
fun Context.GpsIsEnabled(): Boolean = GpsIsEnabled(this)

fun Context.getBatteryManagerLevel(): Int =
    (getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

fun Context.hasAccelerometerEnabled(): Boolean =
    (getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

/**
 * True when a SIM card is ready for use.
 */
fun Context.isSimSupport(): Boolean =
    (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState ==
        TelephonyManager.SIM_STATE_READY

/**
 * Only the app's own services are listed by the system, which is all this checks.
 */
@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == serviceClass.name }

/**
 * Plays the pattern once: off and on durations in milliseconds, starting with a delay.
 */
@Suppress("DEPRECATION")
fun Context.vibrate(pattern: LongArray) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
    } else {
        vibrator.vibrate(pattern, -1)
    }
}

/**
 * A question notification: a tap runs [pendingIntent], and a new one with the same [id] replaces
 * the last.
 */
fun Context.showNotification(id: Int, title: String, message: String, pendingIntent: PendingIntent) {
    val notification = NotificationCompat.Builder(this, "CHANNEL_ID_QUESTION")
        .setSmallIcon(R.mipmap.ic_launcher)
        .setColor(getColorCompat(R.color.colorPrimary))
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build()
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
}

/**
 * Stops every service that an emergency or a shared route keeps running.
 */
fun Context.stopEmergencyServices() {
    listOf(
        SOSService::class.java,
        RecordService::class.java,
        SmsBackgroundService::class.java,
        LocationBackgroundService::class.java,
        SensorService::class.java
    ).forEach { stopService(Intent(this, it)) }
}

/**
 * Registers the location fence receiver with the application once.
 */
@Synchronized
fun Context.registerBroadCastGeofence() {
    if (locationFenceApplication === applicationContext) return
    ContextCompat.registerReceiver(
        applicationContext,
        LocationBarrierReceiver(),
        IntentFilter(ACTION_LOCATION_FENCE),
        ContextCompat.RECEIVER_NOT_EXPORTED
    )
    locationFenceApplication = applicationContext
}

fun callPhoneDial(context: Context, phone: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
