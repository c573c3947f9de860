/*
 * Wraps an operation's outcome as either a value or a thrown error.
 */
package com.welvavo.dataemergency

sealed class DataResult<T> {
    data class Success<T>(val value: T) : DataResult<T>()
    data class Failure<T>(val error: Throwable) : DataResult<T>()
}
