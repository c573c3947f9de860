/*
 * Registers a lambda as a data-binding property-change callback and hands back the callback
 * object.
 */
package com.welvavo.sosmex.utils.extensions

import androidx.databinding.Observable

fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val observer = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            @Suppress("UNCHECKED_CAST")
            callback(observable as T)
        }
    }
    @Suppress("LeakingThis")
    addOnPropertyChangedCallback(observer)
    // Keep this to pass to removeOnPropertyChangedCallback; without it the lambda stays
    // registered.
    return observer
}
