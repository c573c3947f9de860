/*
 * Declares the Retrofit service for user accounts, SOS alerts, files, routes, purchases, surveys,
 * phone verification and feeds. Each method maps to a relative path from HttpConfig. Older calls
 * return an RxJava Single or Completable and report failures through onError. Suspend calls return
 * the parsed body directly and throw on failure.
 */
package com.welvavo.dataemergency

import com.welvavo.domainemergency.request.DeleteAccountRequest
import com.welvavo.domainemergency.request.FeedResponse
import com.welvavo.domainemergency.request.HelperRequest
import com.welvavo.domainemergency.request.InstitutionHelpRequest
import com.welvavo.domainemergency.request.PhoneRequest
import com.welvavo.domainemergency.request.PurchaseInfo
import com.welvavo.domainemergency.request.SendRouteRequest
import com.welvavo.domainemergency.request.SendSmsRequest
import com.welvavo.domainemergency.request.ShortFileRequest
import com.welvavo.domainemergency.request.ShortFileResponse
import com.welvavo.domainemergency.request.SosStartRequest
import com.welvavo.domainemergency.request.SurveyResponse
import com.welvavo.domainemergency.request.UserDetailNewResponse
import com.welvavo.domainemergency.request.UserFindResponse
import com.welvavo.domainemergency.request.UserNearbyRequest
import com.welvavo.domainemergency.request.UserNearbyResponse
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.domainemergency.request.UserSettingRequest
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.domainemergency.response.RedeemCodeResponse
import com.welvavo.domainemergency.response.SignupResultCode
import com.welvavo.domainemergency.response.VenusPlace

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserEndpoints {

    @Deprecated("Must use the new service create user that contains the definition for new users")
    @POST(HttpConfig.USER_ADD)
    fun addUser(@Body userRequest: UserRequest): Single<JsonResponse>

    /**
     * Unlike addUser, this call parses the response as SignupResultCode rather than a generic
     * JsonResponse.
     */
    @POST(HttpConfig.USER_CREATE)
    fun createUser(@Body userRequest: UserRequest): Single<SignupResultCode>

    /**
     * Sends phone and region as query parameters, for example user/find?phone=555&region=MX.
     */
    @GET(HttpConfig.USER_FIND)
    fun findUser(
        @Query("phone") phone: String,
        @Query("region") region: String
    ): Single<UserFindResponse>

    @POST(HttpConfig.USER_UPDATE_TOKEN)
    fun updateUserTokenNotification(@Body userUpdateRequest: UserSettingRequest): Single<JsonResponse>

    @POST(HttpConfig.USER_UPDATE_MESSAGE)
    suspend fun updateMessage(@Body userUpdateRequest: UserSettingRequest): JsonResponse

    @POST(HttpConfig.USER_UPDATE_COUNTRY)
    fun updateUserCountry(@Body userUpdateRequest: UserRequest): Single<JsonResponse>

    @POST(HttpConfig.SOS_START)
    fun startSosAlert(@Body sosStartRequest: SosStartRequest): Single<JsonResponse>

    @POST(HttpConfig.FILE_SHORT_URL)
    fun shortUrlFile(@Body shortFileRequest: ShortFileRequest): Single<ShortFileResponse>

    /**
     * Completable discards the response body and only signals completion or an error.
     */
    @POST(HttpConfig.PURCHASE_UPDATE)
    fun updatePurchase(@Body purchaseInfo: PurchaseInfo): Completable

    @POST(HttpConfig.USER_FEED_NEARBY)
    suspend fun feedUserNearby(@Body userNearby: UserNearbyRequest): UserNearbyResponse

    /**
     * A suspend function with no return type ignores the body, and a non-2xx status is thrown as
     * HttpException.
     */
    @POST(HttpConfig.UPDATE_HELPER)
    suspend fun updateHelper(@Body helperRequest: HelperRequest)

    @POST(HttpConfig.UPDATE_PHONE)
    suspend fun updatePhone(@Body phoneRequest: PhoneRequest)

    @GET(HttpConfig.USER_DETAIL_NEW)
    suspend fun detailUserNew(): UserDetailNewResponse

    @GET(HttpConfig.SURVEY)
    suspend fun survey(): SurveyResponse

    @POST(HttpConfig.SEND_SMS)
    suspend fun sendSms(@Body request: SendSmsRequest)

    @GET(HttpConfig.VENUS_PLACES)
    suspend fun venusPlace(): List<VenusPlace>

    @POST(HttpConfig.INSTITUTION)
    suspend fun sendInstitutionHelp(@Body request: InstitutionHelpRequest)

    /**
     * The explicit Authorization header makes NetWorkInterceptor skip its own basic value, as long
     * as this argument is non-empty.
     */
    @POST(HttpConfig.DELETE_ACCOUNT)
    suspend fun deleteAccount(@Body deleteAccountRequest: DeleteAccountRequest, @Header(HttpConfig.HEADER_AUTHORIZATION) authorization: String)

    @POST(HttpConfig.ROUTE_COMPLETED)
    suspend fun routeCompleted(@Body sendRouteRequest: SendRouteRequest)

    /**
     * Both verification calls are GET requests that carry their inputs as query parameters, so the
     * phone, region and pin appear in the URL.
     */
    @GET(HttpConfig.VERIFY_START)
    suspend fun verifyPhone(@Query("phone") phone: String, @Query("region") region: String)

    @GET(HttpConfig.VERIFY_PIN)
    suspend fun verifyOtp(@Query("pin") pin: String)

    /**
     * Retrofit URL-encodes the code before putting it into redeem/{code}, so a slash or space in
     * it cannot change the path.
     */
    @GET(HttpConfig.REDEEM_CODE)
    suspend fun redeemCode(@Path("code") code: String): RedeemCodeResponse

    /**
     * fireBaseID fills the placeholder in user/feed/v2/{fireBaseID}, while feedUserNearby instead
     * posts a body to user/feed/v2/near.
     */
    @GET(HttpConfig.USER_FEED)
    suspend fun feedUser(@Path("fireBaseID") fireBaseID: String): FeedResponse

    /**
     * Returns nothing, so only success or a thrown error tells the caller whether the route start
     * was accepted.
     */
    @GET(HttpConfig.START_ROUTE)
    suspend fun sharedRoute(@Path("fireBaseID") fireBaseID: String)
}
