/*
 * Hashing helpers: toMD5 digests the string's UTF-8 bytes and renders them as lowercase hex.
 */
package com.welvavo.sosmex.utils.extensions

import java.io.IOException
import java.security.MessageDigest

fun String.toMD5(): String {
    val md = MessageDigest.getInstance("MD5")
    val bytes = this.toByteArray()
    val digest = md.digest(bytes)
        .toHex()
    return digest
}

@Throws(IOException::class)
fun ByteArray.toHex() : String {
    // Each byte becomes two hex digits, e.g. -1 gives "ff".
    return joinToString("") { "%02x".format(it) }
}
