/*
 * Stand-in for the app's own servers, which can't be had here: the REST server that
 * UserEndpoints/HttpConfig reach through Retrofit at `<base>api/sosmex/`, the Ktor sign-up code
 * check of SharedRestClient at `<base>api/epuebla/verify`, and the PubNub realtime network
 * used for live location sharing (the served pubnub-gson client talks to it over plain HTTP).
 * RestStandIn keeps in memory what the app sends and answers from it; RealtimeStandIn answers
 * the client's publish, subscribe, presence and time calls. It listens on 127.0.0.1 only.
 * The app finds it through the system property `sosmex.server` (= baseUrl); PubNub's origin is
 * then that host:port with secure=false. Tests start it with StandInServer.start(); alone it
 * runs through main, which prints its URL (optional argument: the port).
 */
package com.welvavo.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer private constructor(
    private val server: HttpServer,
    private val executor: ExecutorService
) {
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    val rest = RestStandIn(baseUrl)
    val realtime = RealtimeStandIn()

    /** PubNub origin for PNConfiguration.origin: host and port of [baseUrl]. */
    val realtimeOrigin = "127.0.0.1:${server.address.port}"

    private fun dispatch(http: HttpExchange) {
        val exchange = Exchange(http)
        try {
            val path = http.requestURI.rawPath
            when {
                path.startsWith(REST_PATH) -> rest.handle(exchange, path.removePrefix(REST_PATH))
                path == SIGN_UP_CODE_PATH -> rest.verifySignUpCode(exchange)
                path.startsWith(SHORT_URL_PATH) -> rest.resolveShortUrl(exchange, path.removePrefix(SHORT_URL_PATH))
                else -> realtime.handle(exchange)
            }
        } catch (e: Exception) {
            log("${http.requestMethod} ${http.requestURI} failed: $e")
            exchange.reply(500, Gson().toJson(mapOf("mensaje" to e.toString())))
        } finally {
            http.close()
        }
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        /** The system property the app reads to find this server. */
        const val PROPERTY = "sosmex.server"
        private const val REST_PATH = "/api/sosmex/"
        private const val SIGN_UP_CODE_PATH = "/api/epuebla/verify"
        const val SHORT_URL_PATH = "/f/"

        fun start(port: Int = 0): StandInServer {
            val executor = Executors.newCachedThreadPool { runnable ->
                Thread(runnable, "stand-in-server").apply { isDaemon = true }
            }
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.executor = executor
            val standIn = StandInServer(http, executor)
            http.createContext("/") { standIn.dispatch(it) }
            http.start()
            log("listening at ${standIn.baseUrl}")
            return standIn
        }
    }
}

/** One request: its method, decoded path segments and query, JSON body and the caller's uid. */
class Exchange(private val http: HttpExchange) {
    val method: String = http.requestMethod
    val path: String = http.requestURI.path
    val segments: List<String> = http.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::percentDecode)
    val query: Map<String, String> = http.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').let(::percentDecode) to percentDecode(it.substringAfter('=', "")) }

    val bodyText: String by lazy { http.requestBody.readBytes().toString(Charsets.UTF_8) }

    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(bodyText).asJsonObject }.getOrElse { JsonObject() }
    }

    /** The uid in `Authorization: BASIC base64(uid)`, as NetWorkInterceptor sends it. */
    val authUid: String? = http.requestHeaders.getFirst("Authorization")
        ?.takeIf { it.startsWith("BASIC ", ignoreCase = true) }
        ?.let { runCatching { String(Base64.getMimeDecoder().decode(it.substring(6).trim())) }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }

    fun reply(code: Int, json: String = "{}", headers: Map<String, String> = emptyMap()) {
        try {
            val bytes = json.toByteArray()
            http.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            headers.forEach { (name, value) -> http.responseHeaders.add(name, value) }
            http.sendResponseHeaders(code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
            http.responseBody.use { it.write(bytes) }
        } catch (e: IOException) {
            // The client went away (a cancelled long poll, for one): nothing left to answer.
        }
    }
}

/** Decodes %XX escapes only, so a literal '+' (a phone's country prefix) stays a '+'. */
fun percentDecode(text: String): String =
    java.net.URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")

fun log(message: String) = println("[stand-in] $message")

fun main(args: Array<String>) {
    val server = StandInServer.start(args.firstOrNull()?.toInt() ?: 0)
    println(server.baseUrl)
}
