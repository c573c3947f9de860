// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging): a push message's data
// and, when the sender gave one, its notification part.
package com.google.firebase.messaging

class RemoteMessage private constructor(val data: Map<String, String>, val notification: Notification?) {

    class Notification(val title: String?, val body: String?, val channelId: String?)

    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()

        fun setData(data: Map<String, String>) = apply { this.data.clear(); this.data.putAll(data) }

        fun addData(key: String, value: String) = apply { data[key] = value }

        fun build() = RemoteMessage(LinkedHashMap(data), null)
    }
}
