/*
 * Verifies sign-up codes against the server and checks their format, both only when the login
 * configuration enables code verification. tryVerifyCode calls the REST client in a coroutine on
 * applicationDispatcher and reports through the result callback. handleStatusCode maps HTTP
 * failures to error strings, and any other exception becomes a connection error. With verification
 * disabled, result gets NotRequired synchronously and every code passes the pattern check.
 */
package com.welvavo.kmmsharedmodule.verifycode

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.kmmsharedmodule.io.applicationDispatcher
import com.welvavo.kmmsharedmodule.model.CodeResultVerification
import com.welvavo.kmmsharedmodule.resources.SharedResources.Strings
import com.welvavo.kmmsharedmodule.rest.SharedRestClientContract
import com.welvavo.kmmsharedmodule.rest.SharedRestClient.Companion.BAD_REQUEST
import com.welvavo.kmmsharedmodule.rest.SharedRestClient.Companion.CONFLICT
import com.welvavo.kmmsharedmodule.rest.SharedRestClient.Companion.EXPIRED_RESULT_CODE
import com.welvavo.kmmsharedmodule.rest.SharedRestClient.Companion.UNAUTHORIZED_CODE

import io.ktor.client.features.ResponseException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VerifyCodeSignUpHandler(
    private val sharedRestClient: SharedRestClientContract,
    private val featureConfig: SharedFeatureConfig
) : VerifySignUpCodeContract {

    override fun tryVerifyCode(withCode: String, result: (CodeResultVerification) -> (Unit)) {
        if (featureConfig.loginConfiguration.verifyCode) {
            // The launch is not tied to any caller's scope, so nothing here cancels it. Result is
            // invoked from the coroutine on applicationDispatcher.
            GlobalScope.launch(applicationDispatcher) {
                runCatching {
                    sharedRestClient.verifyCode(withCode)
                    // Success is reported only if verifyCode returns without throwing, and its
                    // return value is not used.
                    result(CodeResultVerification.Successful)
                }.onFailure { exception ->
                    when (exception) {
                        is ResponseException -> {
                            // ResponseException carries the HTTP response, so its status value
                            // selects the message. For example, 409 gives the already-registered
                            // string.
                            handleStatusCode(
                                exception.response.status.value,
                                result
                            )
                        }

                        else -> {
                            // Failures that carry no HTTP response are reported as a connection
                            // error.
                            result(
                                CodeResultVerification.UnSuccessful(
                                    errorMessageResource = Strings.ERROR_CONNECTION_ERROR
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // With verification disabled, the callback fires at once on the caller's thread and no
            // request is made.
            result(CodeResultVerification.NotRequired)
        }
    }

    /**
     * 400 means invalid, 401 or 410 expired and 409 already registered; any other status counts as a
     * connection error.
     */
    fun handleStatusCode(statusCode: Int, result: (CodeResultVerification) -> Unit) {
        when (statusCode) {
            BAD_REQUEST -> {
                result(
                    CodeResultVerification.UnSuccessful(
                        errorMessageResource = Strings.ERROR_INVALID_CODE_SIGN_UP
                    )
                )
            }

            // Both statuses share the expired message, so the user cannot tell them apart.
            UNAUTHORIZED_CODE, EXPIRED_RESULT_CODE -> {
                result(
                    CodeResultVerification.UnSuccessful(
                        errorMessageResource = Strings.ERROR_EXPIRED_CODE_SIGN_UP
                    )
                )
            }

            CONFLICT -> {
                result(
                    CodeResultVerification.UnSuccessful(
                        errorMessageResource = Strings.ERROR_ALREADY_REGISTER_CODE_SIGN_UP
                    )
                )
            }

            else -> {
                result(
                    CodeResultVerification.UnSuccessful(
                        errorMessageResource = Strings.ERROR_CONNECTION_ERROR
                    )
                )
            }
        }
    }

    override fun codePatternIsValid(withCode: String): Pair<Boolean, String> {
        return if (featureConfig.loginConfiguration.verifyCode) {
            // matches requires the entire string to fit the pattern, so a leading or trailing
            // space makes a code such as " 123-AG" invalid.
            val isValid = withCode.matches(regex = Regex(PATTERN_REGEX_SIGNUP_CODE))
            // The second element is always the bad-pattern message, whether or not the code
            // matched. The Boolean decides whether it applies.
            Pair(
                isValid,
                CodeResultVerification.UnSuccessful(
                    errorMessageResource = Strings.ERROR_BAD_PATTERN_CODE
                ).errorMessageResource.value
            )
        } else {
            // With verification disabled, any code passes and the message is empty.
            Pair(true, "")
        }
    }

    private companion object {
        /**
         * Both groups may be empty, so a lone hyphen matches. The hyphen itself is required, so
         * "123AG" fails.
         */
        const val PATTERN_REGEX_SIGNUP_CODE = "([0-9]{0,3})-[A-Za-z0-9]{0,2}"
    }
}

/*
    Si la feature está habilitada, el código tiene dos grupos separados por un guión (-):
    el primero acepta entre 0 y 3 dígitos, el segundo entre 0 y 2 letras o dígitos.

    Ejemplos de códigos válidos:

    - 123-AG
    - 4-G
    - 0-ab
    - -AG

    Ejemplos de códigos inválidos:
    - 1234-AG
    - 0-123
 */
