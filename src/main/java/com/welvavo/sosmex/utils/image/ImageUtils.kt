package com.welvavo.sosmex.utils.image

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.sosmex.ui.home.notificationsos.NotificationSosActivity
import com.welvavo.sosmex.utils.Utils

object ImageUtils {

    /**
     * Shows an SOS notification with the sender's picture, or with none when it has no picture or
     * the picture can't be loaded. A tap opens [NotificationSosActivity] with the notification,
     * its channel and the location. Must be called on the main thread.
     */
    fun sendNotificationWithImage(
        context: Context,
        title: String,
        message: String,
        channelId: String,
        location: Location?,
        sosNotification: SosNotification
    ) {
        val intent = Intent(context, NotificationSosActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(Utils.ARG_EXTRA_DATA, sosNotification)
            putExtra(Utils.ARG_CHANNEL_ID, channelId)
            putExtra(Utils.ARG_EXTRA_LOCATION, location)
        }
        val notify = { photo: Bitmap? ->
            Utils.sendNotificationData(
                context, title, message, photo, channelId, intent, sosNotification.hashCode()
            )
        }

        val picture = sosNotification.picture
        if (picture.isNullOrEmpty()) {
            notify(null)
            return
        }
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(picture)
            .circleCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    notify(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    notify(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
