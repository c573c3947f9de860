// Stand-in for com.google.android.wearable.intent.RemoteIntent (com.google.android.support:wearable, not
// served here): no paired device can be reached from this host, so every remote start reports
// RESULT_FAILED to its receiver.
package com.google.android.wearable.intent

import android.content.Context
import android.content.Intent
import android.os.ResultReceiver

object RemoteIntent {
    const val RESULT_OK = 0
    const val RESULT_FAILED = 1

    @JvmStatic
    fun startRemoteActivity(context: Context, intent: Intent, resultReceiver: ResultReceiver?, nodeId: String?) {
        resultReceiver?.send(RESULT_FAILED, null)
    }
}
