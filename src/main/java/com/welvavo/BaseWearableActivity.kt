package com.welvavo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.wearable.activity.WearableActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Wearable
import com.google.android.wearable.intent.RemoteIntent
import com.welvavo.sosmex.base.BaseMobileActivity.Companion.VOICE_TRANSCRIPTION_MESSAGE_PATH
import timber.log.Timber

/**
 * Watch-side base: finds the paired phone that has the app (through the capability the phone app
 * declares), tells the subclass whether it is there, opens the app's store page on the phone and
 * sends the phone the transcription message that BaseMobileActivity listens for.
 */
abstract class BaseWearableActivity : WearableActivity(), CapabilityClient.OnCapabilityChangedListener {

    /** The phone node that has the app, once found. */
    private var phoneNodeId: String? = null

    private val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode != RemoteIntent.RESULT_OK) Timber.e("Store not opened on the phone: $resultCode")
        }
    }

    protected abstract fun onAppAvailableOnPhone()

    protected abstract fun onAppNotAvailableOnPhone()

    override fun onResume() {
        super.onResume()
        Wearable.getCapabilityClient(this).addListener(this, CAPABILITY_PHONE_APP)
        Wearable.getCapabilityClient(this)
            .getCapability(CAPABILITY_PHONE_APP, CapabilityClient.FILTER_ALL)
            .addOnCompleteListener { task ->
                updatePhoneNode(if (task.isSuccessful) task.result else null)
            }
    }

    override fun onPause() {
        super.onPause()
        Wearable.getCapabilityClient(this).removeListener(this, CAPABILITY_PHONE_APP)
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        updatePhoneNode(capabilityInfo)
    }

    private fun updatePhoneNode(capabilityInfo: CapabilityInfo?) {
        val nodes = capabilityInfo?.nodes.orEmpty()
        phoneNodeId = (nodes.firstOrNull { it.isNearby } ?: nodes.firstOrNull())?.id
        if (phoneNodeId != null) onAppAvailableOnPhone() else onAppNotAvailableOnPhone()
    }

    /**
     * Opens the app's page of the store on the paired phone.
     */
    protected fun openAppInStoreOnPhone() {
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(PLAY_STORE_APP_URI))
        RemoteIntent.startRemoteActivity(this, intent, resultReceiver, null)
    }

    /**
     * Sends [data] to the phone app on the transcription path; fails when no phone has the app.
     */
    protected fun requestTranscription(
        data: ByteArray,
        onSuccess: OnSuccessListener<Any>,
        onFailure: OnFailureListener
    ) {
        val nodeId = phoneNodeId
        if (nodeId == null) {
            onFailure.onFailure(IllegalStateException("No phone with the app is connected"))
            return
        }
        Wearable.getMessageClient(this)
            .sendMessage(nodeId, VOICE_TRANSCRIPTION_MESSAGE_PATH, data)
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onFailure)
    }

    private companion object {
        /** Declared by the phone app in its android_wear_capabilities. */
        const val CAPABILITY_PHONE_APP = "verify_remote_example_phone_app"
        const val PLAY_STORE_APP_URI = "market://details?id=com.welvavo.sosmex"
    }
}
