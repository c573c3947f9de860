/*
 * Collects the relative endpoint paths that UserEndpoints passes to Retrofit annotations, plus the
 * header names and values NetWorkInterceptor writes on each request.
 */
package com.welvavo.dataemergency

object HttpConfig {
    const val API = "api/sosmex/"

    const val USER_DETAIL_NEW = "user/details/v2"
    const val USER_ADD = "user/add"
    const val USER_CREATE = "user/create"
    const val USER_FIND = "user/find"
    const val USER_FEED_NEARBY = "user/feed/v2/near"
    const val USER_UPDATE_TOKEN = "user/update/token"
    const val USER_UPDATE_MESSAGE = "user/update/message"
    const val USER_UPDATE_COUNTRY = "user/update/country"
    const val SOS_START = "sos/start"
    const val SEND_SMS = "sos/sms"
    const val INSTITUTION = "institutions/help"
    const val FILE_SAVE = "file/save"
    const val FILE_SHORT_URL = "file/short"
    const val ROUTE_COMPLETED = "route/add"
    const val PURCHASE_UPDATE = "purchase/update"
    const val VENUS_PLACES = "place/venus"
    const val DELETE_ACCOUNT = "user/remove"
    const val UPDATE_HELPER = "user/update/helper"
    const val UPDATE_PHONE = "user/update/phone"
    const val SURVEY = "surveys/pending"

    const val SURVEY_URL = "Survey/"
    const val VERIFY_START = "verify/start"
    const val VERIFY_PIN = "verify"
    const val REDEEM_CODE = "redeem/{code}"

    const val USER_FEED = "user/feed/v2/{fireBaseID}"
    const val START_ROUTE = "route/start/{fireBaseID}"


    const val HEADER_LANGUAGE = "Content-Language"
    const val HEADER_PLATFORM = "User-Platform"
    const val HEADER_USER_AGENT = "User-Agent"
    const val HEADER_APP_ID = "App-Id"
    /**
     * Sent as Content-Language when the system locale list yields no first locale.
     */
    const val DEFAULT_HEADER_LANGUAGE = "es"

    const val HEADER_AUTHORIZATION = "Authorization"
    /**
     * Prefix of the Authorization value, followed by a space and the encoded uid.
     */
    const val BASIC_AUTH_VALUE = "BASIC"
}
