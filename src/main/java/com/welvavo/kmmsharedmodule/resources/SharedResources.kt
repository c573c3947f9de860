/*
 * Holds shared resource keys inside a singleton object.
 */
package com.welvavo.kmmsharedmodule.resources

object SharedResources {

    /**
     * Each constant carries its key in value; only the connection error's key differs from its
     * lowercased name.
     */
    enum class Strings(val value: String) {
        ERROR_INVALID_CODE_SIGN_UP("error_invalid_code_sign_up"),
        ERROR_ALREADY_REGISTER_CODE_SIGN_UP("error_already_register_code_sign_up"),
        ERROR_EXPIRED_CODE_SIGN_UP("error_expired_code_sign_up"),
        ERROR_CONNECTION_ERROR("error_verify_network_connection"),
        ERROR_BAD_PATTERN_CODE("error_bad_pattern_code")
    }
}
