/*
 * Adds language, user agent, platform and app id headers to every outgoing OkHttp request, plus an
 * Authorization header when a user id is available. Before anything is built it checks device
 * connectivity and fails with NoConnectivityException if the device is offline. Errors from the
 * rest of the chain are sorted into three cases. Host lookup failures become
 * NoConnectivityException, other IOExceptions propagate unchanged, and any other exception becomes
 * a synthetic 500 response instead of being thrown.
 */
package com.welvavo.dataemergency

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import androidx.core.os.ConfigurationCompat

import com.welvavo.dataemergency.exceptions.NoConnectivityException
import com.welvavo.sosmex.R

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

class NetWorkInterceptor(
    private val context: Context,
    private val authTokenProvider: AuthTokenProvider,
    private val platformId: String,
    private val appId: String
) : Interceptor {

    private val androidPlatform = "Android"

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before the request is built, so an offline device never reaches the network.
        if (!isNetworkConnected(context)) {
            val message = "No internet connection found"
            throw NoConnectivityException(message)
        }

        val requestBuilder = chain.request().newBuilder()

        // addHeader appends, so a header that the request already carries ends up with two values.
        requestBuilder.addHeader(
            HttpConfig.HEADER_LANGUAGE,
            getDeviceLanguage()
        )

        requestBuilder.addHeader(
            HttpConfig.HEADER_USER_AGENT,
            getUserAgent(context)
        )

        requestBuilder.addHeader(
            HttpConfig.HEADER_PLATFORM,
            platformId
        )

        requestBuilder.addHeader(
            HttpConfig.HEADER_APP_ID,
            appId
        )

        val uid = authTokenProvider.getUid()
        // Only add basic auth when the request doesn't already carry an Authorization header
        if (!uid.isNullOrEmpty() && chain.request()
                .headers[HttpConfig.HEADER_AUTHORIZATION].isNullOrEmpty()
        ) {
            // The check reads the original request, so an explicit header such as the one
            // deleteAccount passes is kept and this basic value is not added.
            requestBuilder.addHeader(
                HttpConfig.HEADER_AUTHORIZATION,
                "${HttpConfig.BASIC_AUTH_VALUE} ${uid.encodeAsBase64()}"
            )
        }

        return try {
            chain.proceed(requestBuilder.build())
        } catch (e: Exception) {
            // UnknownHostException is itself an IOException, so it must be tested first or the
            // next line would rethrow it unchanged.
            if (e is UnknownHostException) throw NoConnectivityException("No internet connection found")
            if (e is IOException) throw e

            val errorMessage = e.message
            // Any non-I/O exception becomes a 500 response with an empty zero-length body and the
            // exception message, or its toString, as the reason phrase.
            Response.Builder()
                .code(500)
                .request(chain.request())
                .body(object : ResponseBody() {
                    override fun source(): BufferedSource = Buffer()
                    override fun contentLength(): Long = 0
                    override fun contentType(): MediaType? = null
                })
                .message(errorMessage ?: e.toString())
                .protocol(Protocol.HTTP_1_1)
                .build()
        }
    }


    private fun getUserAgent(context: Context): String {
        val appName = context.getString(R.string.app_name)
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val deviceBrand = Build.BRAND
        val deviceName = Build.DEVICE
        return "$appName/($androidPlatform $androidVersion; $deviceModel; $deviceBrand; $deviceName"
    }

    private fun getDeviceLanguage(): String {
        return try {
            // Takes the language of the first system locale, for example es from es_MX; any
            // exception falls back to es.
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.language
                ?: HttpConfig.DEFAULT_HEADER_LANGUAGE
        } catch (e: Exception) {
            "es"
        }
    }

    @Suppress("DEPRECATION")
    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the deprecated NetworkInfo API; a network that is still connecting counts as
        // online, and a null active network counts as offline.
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting ?: false
    }
}
