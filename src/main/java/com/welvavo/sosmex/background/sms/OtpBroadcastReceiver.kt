/*
 * Turns SMS Retriever broadcasts into OtpResultEvent posts on the default EventBus. A successful
 * retrieval posts the message text as a success, and a timeout posts a failure. Any other action
 * or status posts nothing.
 */
package com.welvavo.sosmex.background.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.greenrobot.eventbus.EventBus

class OtpBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // orEmpty lets a null intent or null action fall through with no branch matching, so the
        // broadcast is ignored.
        when (intent?.action.orEmpty()) {
            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent?.extras
                when (val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status) {
                    else -> {
                        // Status codes other than SUCCESS and TIMEOUT match no branch and post no
                        // event.
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                                // A success status that carries no message string posts nothing,
                                // so subscribers only ever receive actual text as a success.
                                message?.run {
                                    EventBus.getDefault().post(
                                        OtpResultEvent(
                                            result = Result.success(this)
                                        )
                                    )
                                }
                            }

                            CommonStatusCodes.TIMEOUT -> {
                                EventBus.getDefault().post(
                                    OtpResultEvent(
                                        result = Result.failure(Exception("time out error"))
                                    )
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
