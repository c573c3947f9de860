/*
 * Names HTTP status codes from 400 to 429 as integer constants.
 */
package com.welvavo.dataemergency

object HttpCodes {
    const val BAD_REQUEST = 400
    const val EXPIRED_RESULT_CODE = 410
    const val UNAUTHORIZED_CODE = 401
    const val UNPROCESSED_ENTITY_CODE = 422
    const val TOO_MANY_REQUESTS_CODE = 429
    const val CONFLICT = 409
}
