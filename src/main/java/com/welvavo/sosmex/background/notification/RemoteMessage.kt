/*
 * Converts an incoming Firebase message into the app's wrapper. Title, body and channel id come
 * from the data payload when it has the key, and otherwise from the notification block, so
 * data-only messages still carry text.
 */
package com.welvavo.sosmex.background.notification

import com.welvavo.domainemergency.wrapper.RemoteMessageWrapper
import com.google.firebase.messaging.RemoteMessage

fun RemoteMessage.toWrapper(): RemoteMessageWrapper {
    val newTitle = if (data.containsKey("title")) {
        data["title"].orEmpty()
    } else {
        notification?.title.orEmpty()
    }

    val newBody = if (data.containsKey("body")) {
        data["body"].orEmpty()
    } else {
        notification?.body.orEmpty()
    }

    val newChannelId = if (data.containsKey("android_channel_id")) {
        data["android_channel_id"].orEmpty()
    } else {
        notification?.channelId.orEmpty()
    }

    return RemoteMessageWrapper(
        title = newTitle,
        message = newBody,
        channelId = newChannelId,
        extraData = data["data_extra"].orEmpty(),
        data = data
    )
}
