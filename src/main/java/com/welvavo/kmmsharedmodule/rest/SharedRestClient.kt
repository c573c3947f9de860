/*
 * Sends the sign-up code check to the server over a Ktor client set up with kotlinx JSON
 * serialization and INFO-level logging. verifyCode joins urlBase and the verify path, then sends
 * the code as a query parameter in a GET request.
 */
package com.welvavo.kmmsharedmodule.rest

import io.ktor.client.HttpClient
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class SharedRestClient(
    private val isDevelopmentMode: Boolean
) : SharedRestClientContract {

    //Properties for rest client
    private val httpClient: HttpClient = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
        install(Logging) {
            logger = Logger.DEFAULT
            level = LogLevel.INFO
        }
    }

    /**
     * Recomputed on every read, so a change to the sosmex.server system property takes effect on
     * the next request; outside development mode the production URL is used only when that
     * property is unset.
     */
    private val urlBase: String
        get() = if (isDevelopmentMode) DEVELOPMENT_URL else System.getProperty("sosmex.server", PRODUCTION_URL)

    //Methods of rest client

    override suspend fun verifyCode(code: String) {
        val urlWithCode = urlBase + VERIFY_CODE

        // Requesting Unit discards the body; with Ktor's default response validation a non-2xx
        // status reaches the caller as an exception.
        httpClient.get<Unit>(urlWithCode) {
            parameter(CODE_PARAM, code)
        }
    }

    companion object {

        //Constants for the property isDevelopmentMode

        private const val DEVELOPMENT_URL = "https://api-develop.example/"
        private const val PRODUCTION_URL = "https://api.example/"

        //Constant parameters for the client

        private const val VERIFY_CODE = "api/epuebla/verify"
        private const val CODE_PARAM = "code"

        //Constants with result codes of server

        const val UNAUTHORIZED_CODE = 401
        const val BAD_REQUEST = 400
        const val CONFLICT = 409
        const val EXPIRED_RESULT_CODE = 410
        const val TOO_MANY_REQUESTS_CODE = 429
        const val UNPROCESSED_ENTITY_CODE = 422
    }
}
