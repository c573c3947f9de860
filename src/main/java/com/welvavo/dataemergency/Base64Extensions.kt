package com.welvavo.dataemergency

import android.util.Base64

/**
 * The UTF-8 bytes in Base64 on one line, as an Authorization header needs them.
 */
fun String.encodeAsBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
