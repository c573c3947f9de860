// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, see BillingClient).
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String = "")
