package com.welvavo.dataemergency.exceptions

import java.io.IOException

/**
 * Exception when no connection is detected.
 * @param message of type String
 */
class NoConnectivityException(message: String) : IOException(message)
