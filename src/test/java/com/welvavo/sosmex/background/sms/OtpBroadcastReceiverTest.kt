/*
 * Checks that SMS Retriever broadcasts become OtpResultEvent posts on EventBus. The test instance
 * subscribes itself and collects the events, and retrieved() sends the broadcast with a status and
 * an optional text. Success with text posts the text, a timeout posts a failure, and the other
 * cases post nothing.
 */
package com.welvavo.sosmex.background.sms

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.welvavo.sosmex.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class OtpBroadcastReceiverTest : AppTest() {

    private val events = ArrayList<OtpResultEvent>()

    @Subscribe
    fun onOtp(event: OtpResultEvent) {
        events += event
    }

    /**
     * Registered before each test and removed after it, so only the current instance collects
     * events.
     */
    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    private fun retrieved(status: Int, message: String? = null) {
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
            message?.let { putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, it) }
        })
        idle()
    }

    @Test
    fun `a retrieved SMS reaches the verify screen as an event`() {
        retrieved(CommonStatusCodes.SUCCESS, "<#> Your verification code is 482913 abcdefghijk")
        assertEquals("<#> Your verification code is 482913 abcdefghijk", events.single().result.getOrThrow())
    }

    @Test
    fun `a timeout posts a failure and other statuses or a missing text post nothing`() {
        retrieved(CommonStatusCodes.TIMEOUT)
        assertTrue(events.single().result.isFailure)
        // Success without text and another status with text both add nothing. The count stays at
        // the timeout's one.
        retrieved(CommonStatusCodes.SUCCESS)
        retrieved(CommonStatusCodes.API_NOT_CONNECTED, "123456")
        assertEquals(1, events.size)
    }
}
