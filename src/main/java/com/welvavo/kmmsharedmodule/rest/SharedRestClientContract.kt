package com.welvavo.kmmsharedmodule.rest

/**
 * verifyCode returns Unit, so a rejected code can only be reported by throwing.
 */
interface SharedRestClientContract {

    /**
     * Send a verify request to the server with the code of a user that wants to make the sign up process.
     */
    suspend fun verifyCode(code: String)

}
