/*
 * Extension helpers for strings. They validate text against an email pattern or a caller's regex,
 * normalize spaces, append today's date and pull a digit code out of text. They also check place
 * names for edge spaces and tag names with "_entering", "_exiting" or "_in", where each append
 * function pairs with a property that detects the suffix and a remove function that strips it.
 */
package com.welvavo.sosmex.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import org.apache.commons.lang3.StringUtils

private val emailRegex: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
)

fun CharSequence?.isValidEmail(): Boolean {
    return !(this.isNullOrEmpty()) && emailRegex.matcher(this).matches()
}

/**
 * The pattern is compiled on every call, and a malformed regex throws PatternSyntaxException; null
 * or empty input returns false before compiling.
 */
fun CharSequence?.isValidRegex(regex: String): Boolean {
    return !(this.isNullOrEmpty()) && Pattern.compile(regex).matcher(this).matches()
}

/**
 * normalizeSpace trims both ends and collapses inner whitespace runs, so " a  b " becomes "a b".
 */
fun String.removeWhiteSpacesAtEnd(): String {
    return StringUtils.normalizeSpace(this)
}

fun String.enteringSuffix(): String {
    return "${this}_entering"
}

private const val ENTERING_SUFFIX = "_entering"

val String.isEnteringSuffix: Boolean
    get() = endsWith(ENTERING_SUFFIX)

fun String.removeEnteringSuffix(): String {
    return removeSuffix("_entering")
}

fun String.exitingSuffix(): String {
    return "${this}_exiting"
}

private const val EXISTING_SUFFIX = "_exiting"

val String.isExitingSuffix: Boolean
    get() = endsWith(EXISTING_SUFFIX)

fun String.removeExistingSuffix(): String {
    return removeSuffix("_exiting")
}

fun String.inSuffix(): String {
    return "${this}_in"
}

private const val IN_SUFFIX = "_in"

val String.isInSuffix: Boolean
    get() = endsWith(IN_SUFFIX)

fun String.removeInSuffix(): String {
    return removeSuffix("_in")
}

/**
 * "log" becomes "log" followed by eight date digits, with no separator.
 */
fun String.toPatternFile(): String {
    return this + SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
}

/**
 * Digits are kept in order and cut to six, so "Code 12-34 56 78" gives "123456"; fewer digits are
 * returned as found.
 */
fun String.extractOtp(): String {
    return if (this.isNotEmpty()) {
        filter { it.isDigit() }
            .take(6)
    } else {
        ""
    }
}

/**
 * True when blank or when the first or last character is a space; a leading tab alone does not
 * count.
 */
fun String.isInValidPlaceName(): Boolean {
    return isBlank() || this.startsWith(EMPTY_SPACE) || this.endsWith(EMPTY_SPACE)
}

const val EMPTY_SPACE = " "
