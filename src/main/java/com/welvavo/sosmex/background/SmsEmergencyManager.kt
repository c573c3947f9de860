/*
 * Declares the contract for checking SMS capability, binding to a Context, tearing down, and
 * texting a list of contacts.
 */
package com.welvavo.sosmex.background

import android.content.Context

import androidx.lifecycle.LifecycleObserver

import com.welvavo.sosmex.dependencies.db.ContactEntity

interface SmsEmergencyManager : LifecycleObserver {
    fun canSend(): Boolean

    fun onCreate(context: Context)

    fun onDestroy()

    fun sendBulk(phones: List<ContactEntity>, message: String)
}
