/*
 * Stand-in for the app's REST server (HttpConfig paths under api/sosmex/ and the Ktor sign-up code
 * check): keeps users, alerts, routes, PINs, purchases and requests in memory and answers from them.
 */
package com.welvavo.standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.SecureRandom
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class RestStandIn(private val baseUrl: String) {

    class User(val uid: String) {
        var userName: String? = null
        var email: String? = null
        var token: String? = null
        var picture: String? = null
        var phone: String? = null
        var countryIso: String? = null
        var appId: String? = null
        var message: String? = null
        var helper = false
        var phoneVerified = false
        var sku: String? = null
        var signUpCode: String? = null
    }

    class Alert(
        val id: Long, val uid: String, val phones: List<String>, val isTest: Boolean,
        val lat: Double?, val lng: Double?, val date: Long
    ) {
        var surveyOffered = false
    }

    class Pin(val phone: String, val region: String, val pin: String, val sentAt: Long) {
        var wrongTries = 0
    }

    class SignUpCode(val expiresAt: Long, var registeredUid: String? = null)

    data class Sms(val phone: String, val text: String)

    data class VenusPlace(
        val id: Long, val sector: String, val name: String, val address: String,
        val lat: Double, val lng: Double, val enlace: Boolean, val works_24hrs: Boolean
    )

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private var nextId = 1L
    private var pendingSignUpCode: String? = null
    private val pins = HashMap<String, Pin>()
    private val pinRequests = HashMap<String, MutableList<Long>>()
    private val shortUrls = HashMap<String, String>()

    val users = LinkedHashMap<String, User>()
    val alerts = ArrayList<Alert>()
    val routes = ArrayList<JsonObject>()
    val liveShares = HashMap<String, Long>()
    val purchases = ArrayList<JsonObject>()
    val helpRequests = ArrayList<JsonObject>()

    /** Text messages this server "sent" (OTP PINs, SOS SMS fallback, audio links); also logged. */
    val outbox = ArrayList<Sms>()

    // Seed data the server holds.
    val signUpCodes = mutableMapOf(
        "123-AG" to SignUpCode(Long.MAX_VALUE),
        "4-G" to SignUpCode(Long.MAX_VALUE),
        "7-XY" to SignUpCode(Long.MAX_VALUE),
        "0-AB" to SignUpCode(expiresAt = 0),
        "9-ZZ" to SignUpCode(Long.MAX_VALUE, registeredUid = "registered-before")
    )
    val redeemCodes = mutableMapOf(
        "apoyo" to ("premium_monthly_subscription" to "com.welvavo.sosmex.premium_monthly"),
        "bienvenida" to ("premium_annual_subscription" to "com.welvavo.sosmex.premium_yearly")
    )
    val venusPlaces = mutableListOf(
        VenusPlace(1, "Justicia", "Centro de Justicia para Mujeres", "Av. Reforma 100, Centro, Puebla", 19.0433, -98.1981, true, true),
        VenusPlace(2, "Salud", "Clínica de Atención Integral", "Calle 5 Sur 301, Centro, Puebla", 19.0400, -98.2062, false, true),
        VenusPlace(3, "Comercio", "Farmacia Punto Seguro", "Blvd. 5 de Mayo 2510, Puebla", 19.0531, -98.2185, true, false)
    )
    private val blockedWords = setOf("idiota", "imbecil", "imbécil", "estupida", "estúpida")

    @Synchronized
    fun handle(ex: Exchange, path: String) {
        val b = ex.body
        val post = ex.method == "POST"
        val parts = path.split('/').map(::percentDecode)
        when {
            post && path == "user/add" -> {
                val (result, _) = ex.saveUser(b) ?: return
                ex.json(mapOf("mensaje" to "user $result"))
            }
            post && path == "user/create" -> {
                val (result, user) = ex.saveUser(b) ?: return
                pendingSignUpCode?.let { code ->
                    signUpCodes[code]?.registeredUid = user.uid
                    user.signUpCode = code
                }
                pendingSignUpCode = null
                ex.json(mapOf("code" to user.signUpCode, "typeCode" to result))
            }
            !post && path == "user/find" -> findUser(ex)
            post && path == "user/update/token" -> update(ex, b.str("fireBaseID")) { it.token = b.str("token") }
            post && path == "user/update/message" -> {
                val message = b.str("mensaje").orEmpty()
                if (blockedWords.any { message.lowercase().contains(it) }) return ex.fail(409, "message rejected")
                update(ex, b.str("fireBaseID")) { it.message = message }
            }
            post && path == "user/update/country" -> update(ex, b.str("firebaseID")) { it.countryIso = b.str("countryIso") }
            post && path == "user/update/helper" -> update(ex, b.str("fireBaseID")) { it.helper = b.bool("phone") }
            post && path == "user/update/phone" -> update(ex, b.str("fireBaseID")) {
                if (digits(it.phone) != digits(b.str("phone"))) it.phoneVerified = false
                it.phone = b.str("phone")
                it.countryIso = b.str("countryIso") ?: it.countryIso
            }
            !post && path == "user/details/v2" -> {
                val user = users[ex.authUid] ?: return ex.fail(401, "unknown user")
                ex.json(mapOf("message" to user.message, "phoneValidation" to !user.phoneVerified))
            }
            post && path == "sos/start" -> startSos(ex, b)
            post && path == "sos/sms" -> {
                val text = b.str("message").orEmpty()
                b.strList("phones").forEach { send(it, text) }
                ex.json(mapOf<String, Any>())
            }
            post && path == "file/short" -> {
                val url = b.str("storageUrl") ?: return ex.fail(400, "storageUrl missing")
                val id = (1..6).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
                shortUrls[id] = url
                val shortUrl = baseUrl + StandInServer.SHORT_URL_PATH.removePrefix("/") + id
                if (b.bool("sendSms")) b.strList("phones").forEach { send(it, shortUrl) }
                ex.json(mapOf("shortUrl" to shortUrl))
            }
            post && path == "purchase/update" -> {
                val user = users[b.str("firebaseId") ?: ex.authUid] ?: return ex.fail(404, "unknown user")
                purchases += b
                user.sku = b.str("sku")
                ex.json(mapOf<String, Any>())
            }
            post && path == "user/feed/v2/near" -> nearbyFeed(ex, b)
            !post && path == "surveys/pending" -> {
                val user = users[ex.authUid] ?: return ex.fail(401, "unknown user")
                val alert = alerts.lastOrNull { it.uid == user.uid && !it.isTest && !it.surveyOffered }
                    ?: return ex.fail(404, "no survey pending")
                alert.surveyOffered = true
                ex.json(mapOf("id_event" to alert.id.toString(), "date" to alert.date, "lat" to alert.lat, "lng" to alert.lng))
            }
            !post && path == "place/venus" -> ex.json(venusPlaces)
            post && path == "institutions/help" -> {
                if (b.str("type_help") == null || b.str("name") == null) return ex.fail(400, "type_help and name required")
                helpRequests += b
                ex.json(mapOf<String, Any>())
            }
            post && path == "user/remove" -> {
                val user = users[ex.authUid] ?: return ex.fail(401, "unknown user")
                if (b.str("firebaseId").let { it != null && it != user.uid }) return ex.fail(401, "not this user")
                users.remove(user.uid)
                alerts.removeAll { it.uid == user.uid }
                routes.removeAll { it.str("firebaseId") == user.uid }
                liveShares.remove(user.uid)
                log("user ${user.uid} removed: ${b.str("reason")}")
                ex.json(mapOf<String, Any>())
            }
            post && path == "route/add" -> {
                val user = users[ex.authUid ?: b.str("firebaseId")] ?: return ex.fail(401, "unknown user")
                routes += b.deepCopy().apply { addProperty("firebaseId", user.uid) }
                liveShares.remove(user.uid)
                ex.json(mapOf<String, Any>())
            }
            !post && path == "verify/start" -> startVerification(ex)
            !post && path == "verify" -> checkPin(ex)
            !post && parts.size == 2 && parts[0] == "redeem" -> {
                val (android, ios) = redeemCodes[parts[1].trim().lowercase()] ?: return ex.fail(404, "unknown code")
                ex.json(mapOf("android_name" to android, "ios_name" to ios))
            }
            !post && parts.size == 4 && path.startsWith("user/feed/v2/") -> userFeed(ex, parts[3])
            !post && parts.size == 3 && path.startsWith("route/start/") -> {
                val user = users[ex.authUid]
                if (user == null || user.uid != parts[2]) return ex.fail(401, "unknown user")
                liveShares[user.uid] = System.currentTimeMillis()
                ex.json(mapOf<String, Any>())
            }
            else -> ex.fail(404, "no such call: ${ex.method} $path")
        }
    }

    /** Ktor `GET api/epuebla/verify?code=`: 400 unknown, 401 expired, 409 already registered. */
    @Synchronized
    fun verifySignUpCode(ex: Exchange) {
        val code = ex.query["code"].orEmpty().trim().uppercase()
        val held = signUpCodes[code] ?: return ex.fail(400, "invalid code")
        if (held.expiresAt < System.currentTimeMillis()) return ex.fail(401, "expired code")
        if (held.registeredUid != null) return ex.fail(409, "code already registered")
        // The next user/create registers with this code.
        pendingSignUpCode = code
        ex.json(mapOf<String, Any>())
    }

    @Synchronized
    fun resolveShortUrl(ex: Exchange, id: String) {
        val url = shortUrls[id] ?: return ex.fail(404, "unknown link")
        ex.reply(302, headers = mapOf("Location" to url))
    }

    /** Adds or updates the user of a UserRequest; null (after a 400) when it names no uid. */
    private fun Exchange.saveUser(b: JsonObject): Pair<String, User>? {
        val uid = b.str("firebaseID") ?: return null.also { fail(400, "firebaseID missing") }
        val existed = uid in users
        val user = users.getOrPut(uid) { User(uid) }
        b.str("userName")?.let { user.userName = it }
        b.str("email")?.let { user.email = it }
        b.str("token")?.let { user.token = it }
        b.str("picture")?.let { user.picture = it }
        b.str("phone")?.let { user.phone = it }
        b.str("countryIso")?.let { user.countryIso = it }
        b.str("appId")?.let { user.appId = it }
        return (if (existed) "existing" else "created") to user
    }

    private fun update(ex: Exchange, uid: String?, change: (User) -> Unit) {
        val user = users[uid] ?: return ex.fail(404, "unknown user")
        change(user)
        ex.json(mapOf("mensaje" to "updated"))
    }

    private fun findUser(ex: Exchange) {
        val phone = digits(ex.query["phone"])
        val region = ex.query["region"].orEmpty()
        val user = users.values.firstOrNull { user ->
            samePhone(digits(user.phone), phone) && (user.countryIso == null || user.countryIso.equals(region, true))
        } ?: return ex.fail(404, "not in network")
        ex.json(mapOf("firebaseID" to user.uid, "userName" to user.userName, "picture" to user.picture,
            "phone" to user.phone, "email" to user.email))
    }

    private fun startSos(ex: Exchange, b: JsonObject) {
        val user = users[ex.authUid]
        if (user == null || b.str("firebaseID").let { it != null && it != user.uid }) return ex.fail(401, "unauthorized")
        val now = System.currentTimeMillis()
        val isTest = b.bool("isTest")
        val recent = alerts.count { it.uid == user.uid && !it.isTest && it.date > now - DAY_MS }
        if (!isTest && recent >= MAX_ACTIVATIONS_PER_DAY) return ex.fail(422, "reached max activations")
        alerts += Alert(nextId++, user.uid, b.strList("phones"), isTest, b.dbl("lat"), b.dbl("lng"), now)
        ex.json(mapOf("mensaje" to "alert recorded"))
    }

    /** Feed dates go out in seconds (BaseFeedViewHolder.parseDate). */
    private fun userFeed(ex: Exchange, uid: String) {
        val feeds = alerts.filter { it.uid == uid }.sortedByDescending { it.date }.flatMap { alert ->
            alert.phones.ifEmpty { listOf(null) }.map { phone ->
                val contact = users.values.firstOrNull { phone != null && samePhone(digits(it.phone), digits(phone)) }
                mapOf(
                    "is_test" to alert.isTest, "lat" to alert.lat, "lng" to alert.lng, "phone" to phone,
                    "userNetwork" to contact?.let { mapOf("firebaseID" to it.uid, "userName" to it.userName, "picture" to it.picture) },
                    // A contact in the network got the alert through the app as well as by SMS.
                    "estatus" to if (contact != null) "completed" else "sent",
                    "date" to alert.date / 1000, "map" to mapUrl(alert)
                )
            }
        }
        ex.json(mapOf("feeds" to feeds))
    }

    private fun nearbyFeed(ex: Exchange, b: JsonObject) {
        val lat = b.dbl("lat") ?: return ex.fail(400, "lat missing")
        val lng = b.dbl("lng") ?: return ex.fail(400, "lng missing")
        val feeds = alerts.filter {
            it.uid != b.str("firebaseId") && it.lat != null && it.lng != null &&
                distanceKm(lat, lng, it.lat, it.lng) <= NEARBY_KM
        }.sortedByDescending { it.date }.map { alert ->
            val owner = users[alert.uid]
            mapOf(
                "phone" to owner?.phone, "userName" to owner?.userName, "picture" to owner?.picture,
                "firebaseID" to alert.uid, "lat" to alert.lat, "lng" to alert.lng, "is_test" to alert.isTest,
                "date" to alert.date / 1000, "estatus" to "sent", "map" to mapUrl(alert)
            )
        }
        ex.json(mapOf("feeds" to feeds))
    }

    /** `verify/start`: makes a 6-digit PIN for the caller and "sends" it by SMS (the log). */
    private fun startVerification(ex: Exchange) {
        val phone = ex.query["phone"].orEmpty().trim()
        val number = digits(phone)
        if (number.length !in 8..15 || phone.any { !it.isDigit() && it !in "+ -()" }) return ex.fail(400, "invalid phone")
        val now = System.currentTimeMillis()
        val sent = pinRequests.getOrPut(number) { mutableListOf() }.apply { removeAll { it < now - HOUR_MS } }
        if (sent.size >= MAX_PINS_PER_HOUR) return ex.fail(429, "too many requests")
        sent += now
        val pin = (1..6).map { random.nextInt(10) }.joinToString("")
        pins[ex.authUid.orEmpty()] = Pin(number, ex.query["region"].orEmpty(), pin, now)
        send("+$number", "Your verification code is $pin")
        ex.json(mapOf<String, Any>())
    }

    /** `verify?pin=`: 400 nothing to check, 429 too many tries, 410 expired, 422 wrong PIN. */
    private fun checkPin(ex: Exchange) {
        val pending = pins[ex.authUid.orEmpty()] ?: return ex.fail(400, "no verification started")
        if (pending.wrongTries >= MAX_PIN_TRIES) return ex.fail(429, "too many tries")
        if (System.currentTimeMillis() - pending.sentAt > PIN_TTL_MS) return ex.fail(410, "expired pin")
        if (ex.query["pin"] != pending.pin) {
            pending.wrongTries++
            return ex.fail(422, "wrong pin")
        }
        pins.remove(ex.authUid.orEmpty())
        users[ex.authUid]?.let {
            it.phone = pending.phone
            it.countryIso = pending.region.lowercase().ifEmpty { it.countryIso }
            it.phoneVerified = true
        }
        ex.json(mapOf<String, Any>())
    }

    private fun send(phone: String, text: String) {
        outbox += Sms(phone, text)
        log("SMS to $phone: $text")
    }

    private fun Exchange.json(value: Any) = reply(200, gson.toJson(value))

    private fun Exchange.fail(code: Int, message: String) {
        log("$method $path -> $code $message")
        reply(code, gson.toJson(mapOf("mensaje" to message)))
    }

    private fun mapUrl(alert: Alert) = "http://maps.google.com/maps?q=(${alert.lat},${alert.lng})"

    private fun digits(phone: String?) = phone.orEmpty().filter { it.isDigit() }

    /** Same number, with or without the country code on one side. */
    private fun samePhone(a: String, b: String) =
        a.length >= 8 && b.length >= 8 && (a == b || a.endsWith(b) || b.endsWith(a))

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    private fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
    private fun JsonObject.str(key: String) = value(key)?.asString
    private fun JsonObject.bool(key: String) = value(key)?.asBoolean ?: false
    private fun JsonObject.dbl(key: String) = value(key)?.asDouble
    private fun JsonObject.strList(key: String) =
        value(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

    private companion object {
        const val ALPHABET = "abcdefghijkmnpqrstuvwxyz23456789"
        const val HOUR_MS = 60 * 60 * 1000L
        const val DAY_MS = 24 * HOUR_MS
        const val MAX_ACTIVATIONS_PER_DAY = 5
        const val MAX_PINS_PER_HOUR = 5
        const val MAX_PIN_TRIES = 5
        const val PIN_TTL_MS = 10 * 60 * 1000L
        const val NEARBY_KM = 5.0
    }
}
