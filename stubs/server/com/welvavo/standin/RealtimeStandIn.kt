/*
 * Stand-in for the PubNub network as the pubnub-gson 4.31.3 client calls it (paths from its
 * Retrofit services): publish, long-poll subscribe by timetoken, presence (join/leave/timeout
 * events on `<channel>-pnpres`, here_now occupancy = current subscribers), heartbeat and time.
 */
package com.welvavo.standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

class RealtimeStandIn {

    private class Message(
        val timetoken: Long, val channel: String, val payload: JsonElement,
        val publisher: String?, val subKey: String
    )

    private class Member(var lastSeen: Long, val timeoutMs: Long)

    private val gson = Gson()
    private val lock = Object()
    private val messages = ArrayDeque<Message>()
    private val members = HashMap<String, MutableMap<String, Member>>()
    private var lastTimetoken = 0L

    /** uuids now subscribed to [channel]. */
    fun subscribers(channel: String): Set<String> = synchronized(lock) { members[channel]?.keys?.toSet().orEmpty() }

    fun handle(ex: Exchange) {
        val s = ex.segments
        val uuid = ex.query["uuid"].orEmpty()
        when {
            s == listOf("time", "0") -> ex.reply(200, "[${synchronized(lock) { nextTimetoken() }}]")
            s.firstOrNull() == "publish" && s.size >= 6 -> {
                // GET carries the JSON message as the last path segment, POST as the body.
                val text = if (ex.method == "POST") ex.bodyText else s.drop(6).joinToString("/")
                val payload = runCatching { JsonParser.parseString(text) }.getOrNull()
                    ?: return ex.reply(400, "[0,\"Invalid Message\",\"0\"]")
                val timetoken = synchronized(lock) { add(s[4], payload, uuid, s[2]) }
                ex.reply(200, "[1,\"Sent\",\"$timetoken\"]")
            }
            s.size == 5 && s[0] == "v2" && s[1] == "subscribe" -> subscribe(ex, s[2], channels(s[3]), uuid)
            s.size == 7 && s[0] == "v2" && s[1] == "presence" && s[6] == "leave" -> {
                synchronized(lock) { channels(s[5]).forEach { leave(it, uuid, "leave", s[3]) } }
                ex.reply(200, gson.toJson(mapOf("status" to 200, "message" to "OK", "action" to "leave", "service" to "Presence")))
            }
            s.size == 7 && s[0] == "v2" && s[1] == "presence" && s[6] == "heartbeat" -> {
                synchronized(lock) { join(channels(s[5]), uuid, timeoutMs(ex), s[3]) }
                ex.reply(200, gson.toJson(mapOf("status" to 200, "message" to "OK", "service" to "Presence")))
            }
            s.size == 6 && s[0] == "v2" && s[1] == "presence" && s[2] == "sub_key" && s[4] == "channel" ->
                hereNow(ex, channels(s[5]))
            else -> ex.reply(404, gson.toJson(mapOf("status" to 404, "message" to "Not Found", "error" to true)))
        }
    }

    /**
     * tt=0 answers at once with the current timetoken (the handshake); later calls wait up to
     * [HOLD_MS] for messages newer than tt on the channels and answer with them.
     */
    private fun subscribe(ex: Exchange, subKey: String, channels: List<String>, uuid: String) {
        val since = ex.query["tt"]?.toLongOrNull() ?: 0L
        val (timetoken, found) = synchronized(lock) {
            val start = lastTimetoken.takeIf { it > 0 } ?: nextTimetoken()
            join(channels, uuid, timeoutMs(ex), subKey)
            if (since == 0L) return@synchronized start to emptyList()
            val deadline = System.currentTimeMillis() + HOLD_MS
            var found = emptyList<Message>()
            while (true) {
                expire()
                // Messages match on channel alone, whatever the subscribe key, so here all key
                // sets share one set of channels and any key is accepted; on PubNub each key set
                // has its own channels and an unknown key is refused.
                found = messages.filter { it.timetoken > since && it.channel in channels }
                val left = deadline - System.currentTimeMillis()
                if (found.isNotEmpty() || left <= 0) break
                try {
                    lock.wait(left)
                } catch (e: InterruptedException) {
                    return // the server is stopping
                }
            }
            members.values.forEach { it[uuid]?.lastSeen = System.currentTimeMillis() }
            (found.maxOfOrNull { it.timetoken } ?: maxOf(since, lastTimetoken)) to found
        }
        val envelope = mapOf(
            "t" to mapOf("t" to timetoken.toString(), "r" to REGION),
            "m" to found.map {
                mapOf(
                    "c" to it.channel, "b" to it.channel, "d" to it.payload, "i" to it.publisher, "k" to it.subKey,
                    "p" to mapOf("t" to it.timetoken.toString(), "r" to REGION)
                )
            }
        )
        ex.reply(200, gson.toJson(envelope))
    }

    private fun hereNow(ex: Exchange, channels: List<String>) {
        val occupants = synchronized(lock) {
            expire()
            // Here the here_now query options such as disable_uuids and state are ignored and the
            // uuids are always listed, whereas PubNub leaves them out when disable_uuids=1 is
            // sent.
            channels.associateWith { members[it]?.keys?.toList().orEmpty() }
        }
        val answer = if (channels.size == 1) {
            val uuids = occupants.values.first()
            mapOf("status" to 200, "message" to "OK", "service" to "Presence", "occupancy" to uuids.size, "uuids" to uuids)
        } else {
            mapOf(
                "status" to 200, "message" to "OK", "service" to "Presence",
                "payload" to mapOf(
                    "channels" to occupants.mapValues { (_, uuids) -> mapOf("occupancy" to uuids.size, "uuids" to uuids) },
                    "total_channels" to occupants.size,
                    "total_occupancy" to occupants.values.sumOf { it.size }
                )
            )
        }
        ex.reply(200, gson.toJson(answer))
    }

    // The members below run while holding lock.

    private fun nextTimetoken(): Long {
        lastTimetoken = maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10_000)
        return lastTimetoken
    }

    private fun add(channel: String, payload: JsonElement, publisher: String?, subKey: String): Long {
        val timetoken = nextTimetoken()
        messages.addLast(Message(timetoken, channel, payload, publisher, subKey))
        while (messages.size > MAX_MESSAGES) messages.removeFirst()
        lock.notifyAll()
        return timetoken
    }

    private fun join(channels: List<String>, uuid: String, timeoutMs: Long, subKey: String) {
        val now = System.currentTimeMillis()
        channels.filterNot { it.endsWith(PRESENCE_SUFFIX) }.forEach { channel ->
            val present = members.getOrPut(channel) { LinkedHashMap() }
            val member = present[uuid]
            if (member != null) {
                member.lastSeen = now
            } else {
                present[uuid] = Member(now, timeoutMs)
                presenceEvent(channel, "join", uuid, subKey)
            }
        }
    }

    private fun leave(channel: String, uuid: String, action: String, subKey: String) {
        if (members[channel]?.remove(uuid) != null) presenceEvent(channel, action, uuid, subKey)
    }

    /** Drops subscribers that neither polled nor sent a heartbeat within their presence timeout. */
    private fun expire() {
        // Expiry runs only inside a subscribe or here_now call, so a silent subscriber's timeout
        // event only appears once someone polls or asks for occupancy; PubNub times subscribers
        // out on its own.
        val now = System.currentTimeMillis()
        members.forEach { (channel, present) ->
            present.filterValues { now - it.lastSeen > it.timeoutMs + HOLD_MS }.keys
                .forEach { leave(channel, it, "timeout", "") }
        }
    }

    private fun presenceEvent(channel: String, action: String, uuid: String, subKey: String) {
        val payload = gson.toJsonTree(
            mapOf(
                "action" to action, "uuid" to uuid, "occupancy" to (members[channel]?.size ?: 0),
                "timestamp" to System.currentTimeMillis() / 1000
            )
        )
        add(channel + PRESENCE_SUFFIX, payload, null, subKey)
    }

    private fun channels(segment: String) = segment.split(',').filter { it.isNotEmpty() }

    private fun timeoutMs(ex: Exchange) = (ex.query["heartbeat"]?.toLongOrNull() ?: 300L) * 1000

    private companion object {
        const val PRESENCE_SUFFIX = "-pnpres"
        /**
         * An idle poll is answered after 20 s here, whereas PubNub's servers hold an idle
         * subscribe open for about 280 s.
         */
        const val HOLD_MS = 20_000L
        const val MAX_MESSAGES = 1000
        const val REGION = 1
    }
}
