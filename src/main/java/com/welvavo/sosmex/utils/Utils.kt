/*
 * Gathers helpers used from activities and services: store and map intents, notifications, hiding
 * the keyboard, building Location and PlaceEntity values, a share sheet and a one-shot alarm. The
 * object keeps no mutable state, so each function acts only on the Context or Activity passed in.
 * Notifications route taps through a PendingIntent whose request code is also the notification id.
 * The alarm hands off to AlarmReceiver.
 */
package com.welvavo.sosmex.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.media.RingtoneManager
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ShareCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.alarm.AlarmReceiver
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.isIntentAvailable
import com.mapbox.mapboxsdk.geometry.LatLng
import java.security.MessageDigest

object Utils {

    val TAG: String = Utils::class.java.name
    const val ZOOM_MAP_BOX = 15.0
    const val ARG_TITLE: String = "title"
    const val ARG_BODY: String = "body"
    const val ARG_CHANNEL_ID: String = "android_channel_id"
    const val ARG_CLICK_ACTION: String = "click_action"
    const val ARG_EXTRA_DATA = "data_extra"
    const val ARG_EXTRA_LOCATION = "data_location"
    const val ARG_EXTRA_BITMAP = "data_bitmap"

    /**
     * Picks the store deep link scheme: market when isPlayStore is true, appmarket otherwise. Both
     * put this app's package name in the id query value.
     */
    fun getUriFromFlavor(context: Context, isPlayStore: Boolean): String {
        return if (isPlayStore){
            "market://details?id=" + context.packageName
        } else {
            "appmarket://details?id=${context.packageName}"
        }
    }

    fun startDirections(context: Context, latLng: LatLng) {
        // The destination is written as "latitude,longitude" with driving mode. ACTION_VIEW lets
        // the system choose which app opens the URL.
        val url =
            "https://www.google.com/maps/dir/?api=1&destination=" + "${latLng.latitude},${latLng.longitude}" + "&" + "travelmode=driving"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    fun openAppInStore(act: Activity, requestCode: Int) {
        val context = act as Context
        // The flag is passed as true, so this always uses the market scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getUriFromFlavor(context,true)))
        // Launch is skipped when isIntentAvailable reports false, and the caller then gets no
        // result for requestCode.
        if (context.isIntentAvailable(intent)) {
            act.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Logs a Base64 SHA digest for each signing certificate of this package. Any exception is
     * caught and ignored, and nothing more is logged after it.
     */
    fun generateKeyHashAndroid(ctx: Context) {
        try {
            @Suppress("DEPRECATION")
            val info = ctx.packageManager.getPackageInfo(
                ctx.packageName,
                PackageManager.GET_SIGNATURES
            )
            // orEmpty turns a null signatures array into no iterations.
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Create and show a notification with a large picture.
     */
    fun sendNotificationData(
        context: Context,
        messageTitle: String?,
        messageBody: String?,
        photo: Bitmap?,
        channelId: String?,
        intent: Intent,
        uniqueId: Int
    ) {
        // FLAG_CANCEL_CURRENT cancels an earlier pending intent with the same uniqueId, so the new
        // one carries the current intent extras.
        val pendingIntent = PendingIntent.getActivity(
            context, uniqueId /* Request code */, intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // channelId must be non-null, or this throws before anything is shown. The same bitmap
        // serves as both the large icon and the expanded big picture.
        val notificationBuilder = NotificationCompat.Builder(context, channelId!!).apply {
            setLargeIcon(photo)
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(messageTitle)
            setContentText(messageBody)
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(photo)
                    .setSummaryText(messageBody)
            )
            setAutoCancel(true)
            setSound(soundUri)
            setContentIntent(pendingIntent)
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because uniqueId is also the notification id, a repeat call with that id replaces the
        // shown notification instead of adding another.
        notificationManager.notify(uniqueId, notificationBuilder.build())
    }

    fun sendNotification(
        context: Context,
        messageTitle: String?,
        messageBody: String?,
        channelId: String,
        intent: Intent,
    ) {
        // A random id from 1 to 100 serves as both request code and notification id, so two calls
        // can draw the same value and the later one replaces the earlier.
        val uniqueId = (1..100).random()
        val pendingIntent = PendingIntent.getActivity(
            context, uniqueId /* Request code */, intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(messageTitle)
            setContentText(messageBody)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(uniqueId, notificationBuilder.build())
    }

    fun hideSoftInput(act: Activity) {
        // Nothing happens when no view has focus, since there is no window token to hide the
        // keyboard from.
        act.currentFocus?.let {
            (act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun locationBuilder(lat: Double, long: Double): Location {
        // The provider name is just the current time in milliseconds as text. Only latitude and
        // longitude are set, so fields such as time and accuracy keep their defaults.
        return Location(System.currentTimeMillis().toString()).apply {
            latitude = lat
            longitude = long
        }
    }

    fun placeEntityBuilder(lat: Double, long: Double): PlaceEntity {
        return PlaceEntity(
            lat = lat,
            lng = long
        )
    }

    fun showIntentShare(activity: Activity, url: String) {
        // The share text embeds url into the follow-my-location message, and the chooser title is
        // formatted with the app name.
        ShareCompat.IntentBuilder.from(activity)
            .setText(activity.getString(R.string.message_follow_my_realtime_location, url))
            .setType("text/plain")
            .setChooserTitle(activity.getStringWithAppName(R.string.title_invite_friend))
            .startChooser()
    }

    fun setAlarm(context: Context, millisInFuture: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        // Request code 12 is fixed, so every call targets the same PendingIntent. FLAG_ONE_SHOT
        // lets that intent be sent only once.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 12, intent, PendingIntent.FLAG_ONE_SHOT)
        // An alarm for the same PendingIntent replaces any earlier one. RTC_WAKEUP fires at
        // wall-clock now plus millisInFuture, so 60000 fires about one minute later, and set may
        // be delivered late on newer Android versions.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + millisInFuture,
            pendingIntent
        )
    }
}
