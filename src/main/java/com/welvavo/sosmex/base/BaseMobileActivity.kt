package com.welvavo.sosmex.base

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider
import com.welvavo.sosmex.utils.extensions.toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.google.android.wearable.intent.RemoteIntent
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Base activity that tracks which connected Wear nodes have the watch app, opens the Play Store on
 * watches lacking it, and starts the SOS flow when a watch sends the activate event.
 */
open class BaseMobileActivity: AppCompatActivity(), CapabilityClient.OnCapabilityChangedListener, MessageClient.OnMessageReceivedListener {

    /** Wear nodes with the app and all connected nodes.  */
    private var mWearNodesWithApp: Set<Node>? = null
    /**
     * Both stay null until their first query succeeds; verifyNodeAndUpdateUI only acts once both
     * are non-null.
     */
    private var mAllConnectedNodes: List<Node>? = null

    /*
     * Result receiver returns the result of send message. success/fail
     */
    private val resultReceiver: ResultReceiver = object : ResultReceiver(Handler()) {
        // Called once per node that RemoteIntent was sent to, so several watches can each show the
        // toast.
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode == RemoteIntent.RESULT_OK) {
                toast(getString(R.string.text_invitation_install_app_smartwatch))
            } else {
                Timber.e( "Unexpected result $resultCode")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendLog(CHECKING_MESSAGE)
    }

    /**
     * Pairs with the capability listener added in onResume.
     */
    override fun onPause() {
        super.onPause()
        /*
         * Stop listening for changes of the Wear app capability.
         */Wearable.getCapabilityClient(this).removeListener(this, CAPABILITY_WEAR_APP)
        Wearable.getMessageClient(this).removeListener(this)
    }

    /*
     * This updates the wearNodesWithApp whenever we have a status change on our capability.
     * wearNodesWithApp would contain the nodes connected to the mobile device which has
     * Wear app in it.
     */
    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        // A capability change can come with a connect or disconnect, so the connected node list is
        // queried again as well.
        mWearNodesWithApp = capabilityInfo.nodes
        mAllConnectedNodes = null
        findAllWearDevices()
        verifyNodeAndUpdateUI()
    }

    /*
     * This updates wearNodesWithApp, by finding the devices that have the Wear app.
     */
    private fun findWearDevicesWithApp() {
        val capabilityInfoTask = Wearable.getCapabilityClient(this)
            .getCapability(CAPABILITY_WEAR_APP, CapabilityClient.FILTER_ALL)
        // The set is only replaced on success; after a failure it keeps its previous value, which
        // is null on the first run.
        capabilityInfoTask.addOnCompleteListener { findWearDevicesTask: Task<CapabilityInfo?> ->
            if (findWearDevicesTask.isSuccessful) {
                val capabilityInfo = findWearDevicesTask.result!!
                mWearNodesWithApp = capabilityInfo.nodes
                verifyNodeAndUpdateUI()
            }
        }
    }

    /*
     * This updates connectedNode, by finding all the available devices connected to phone.
     */
    private fun findAllWearDevices() {
        val nodeInfoTask = Wearable.getNodeClient(
            this
        ).connectedNodes
        // verifyNodeAndUpdateUI runs even when the query fails; it logs that it is waiting if a
        // list is still null.
        nodeInfoTask.addOnCompleteListener { task: Task<List<Node?>?> ->
            if (task.isSuccessful) {
                mAllConnectedNodes = task.result as List<Node>?
            }
            verifyNodeAndUpdateUI()
        }
    }

    override fun onResume() {
        super.onResume()
        /*
         * Register a listener for any message from wearable device by the remote device.
         */
        Wearable.getMessageClient(this).addListener(this)
        /*
         * Register a listener for any capability change for {@link #CAPABILITY_WEAR_APP} capability.
         */Wearable.getCapabilityClient(this).addListener(this, CAPABILITY_WEAR_APP)
        mWearNodesWithApp = null
        mAllConnectedNodes = null
        /*
         * This initial check updates the capable nodes and nodes connected to the mobile device.
         */findWearDevicesWithApp()
        // The two queries run independently; whichever finishes second makes verifyNodeAndUpdateUI
        // get past the null check.
        findAllWearDevices()
    }

    /*
     * Open play store on connected Wear devices so that user can install the app on
     * remote device itself
     */
    private fun openPlayStoreOnWearDevicesWithoutApp() {
        // Only called from the branch where both collections are non-null, so the !! below cannot
        // throw there.
        val missingAppOn: MutableList<Node> = ArrayList()

        /*
         * Create a list of nodes having no app.
         */
        for (node in mAllConnectedNodes!!) {
            if (!mWearNodesWithApp!!.contains(node)) {
                missingAppOn.add(node)
            }
        }
        // Nothing to send when every connected node already reports the capability.
        if (missingAppOn.isEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(PLAY_STORE_APP_URI))

        /*
         * Send our intent to all the connected devices using [RemoteIntent]
         * for devices which don't have the app in it.
         */
        for (node in missingAppOn) {
            // One remote Play Store launch per node missing the app, each reporting to
            // resultReceiver.
            RemoteIntent.startRemoteActivity(
                applicationContext,
                intent,
                resultReceiver,
                node.id
            )
        }
    }

    /**
     * Branch order matters: nulls first, then no connected nodes, then no nodes with the app. For
     * example, 2 connected and 0 with the app opens the Play Store on both; 2 connected and 1 with
     * the app only logs. Each call that reaches the no-app branch sends the intents again.
     */
    private fun verifyNodeAndUpdateUI() {
        if (mWearNodesWithApp == null || mAllConnectedNodes == null) {
            Log.d(
                TAG,
                "Waiting on Results for both connected nodes and nodes with app"
            )
        } else if (mAllConnectedNodes!!.isEmpty()) {
            /*
             * There are no nodes connected to the phone.
             */
            Log.d(
                TAG, NO_DEVICES
            )
        } else if (mWearNodesWithApp!!.isEmpty()) {
            /*
             * There are no nodes which have the Wear app in it.
             */sendLog(MISSING_ALL_MESSAGE)
            /*
             * If individual device does not have app then open play store on that device.
             */openPlayStoreOnWearDevicesWithoutApp()
        } else if (mWearNodesWithApp!!.size < mAllConnectedNodes!!.size) {
            /*
             * There are some nodes which does not have the app.
             */
            val installMessage = String.format(
                INSTALLED_SOME_DEVICES_MESSAGE,
                mWearNodesWithApp
            )
            sendLog(installMessage)
        } else {
            /*
             * All the nodes connected to phone have app in it.
             */
            val installMessage = String.format(
                INSTALLED_ALL_DEVICES_MESSAGE,
                mWearNodesWithApp
            )
            sendLog(installMessage)
        }
    }

    /**
     * We register MessageClient as a listener once we resume [BaseMobileActivity].
     * When we receive any message from wearable device, this method is called.
     */
    override fun onMessageReceived(messageEvent: MessageEvent) {
        val path = messageEvent.path
        // The flag is shared app-wide and set once an SOS starts, so messages arriving while it
        // is true are dropped.
        if (path == VOICE_TRANSCRIPTION_MESSAGE_PATH) {
            if(!BaseApplication.wearableSignalSend){
                val transcribedText =
                    String(messageEvent.data, Charsets.UTF_8)
                // Case-insensitive match, so "ACTIVATE_SOS" also triggers.
                if (transcribedText.equals(ACTIVATE_SOS_EVENT, ignoreCase = true)) {
                    BaseApplication.wearableSignalSend=true
                    val appComponent = BaseApplication.appComponent
                    EmergencyProvider(
                        this, appComponent.dbRepository(), appComponent.userEndpoints(),
                        appComponent.userConfigRepository(),appComponent.customLocationManager(),
                        appComponent.phoneRepository()
                    ).startSendPhones(false)
                    // Allow new signals again after a delay
                    Handler().postDelayed({
                        // Cleared 3000 ms later on this thread's looper, reopening the window for
                        // the next watch signal.
                        BaseApplication.wearableSignalSend = false
                    }, TimeUnit.SECONDS.toMillis(3))
                } else {
                    Timber.i("signal was sending correctly!")
                }
            }
        }
    }

    /*
     * Send simple logs to Timber
     */
    private fun sendLog(text: String?) {
        Timber.i(text)
    }

    /**
     * Asks for high-accuracy location settings. If the user can fix them, the system dialog is
     * shown and its result comes back with request code 15.
     */
    protected fun showGpsEnabledDialog() {
        val locationRequest = LocationRequest()

        // Set the desired interval for active location updates, in milliseconds.
        locationRequest.interval = 10

        // Set the smallest displacement in meters the user must move between location updates.
        locationRequest.smallestDisplacement = 10F

        // Set the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        locationRequest.fastestInterval = 10

        // Set the desired accuracy of the location.
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Checks whether the location settings are satisfied, then prompts the user
        // to change the settings if necessary.
        val client =
            LocationServices.getSettingsClient(this)

        val locationTask = client.checkLocationSettings(builder.build())

        locationTask.addOnCompleteListener {
            try {
                // Throws ApiException when the settings are not satisfied; on success nothing more
                // is done.
                locationTask.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    // Other status codes, such as settings that cannot be changed, are silently
                    // ignored.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            // Cast to a resolvable exception.
                            val resolvable: ResolvableApiException =
                                exception as ResolvableApiException
                            // Show the dialog by calling startResolutionForResult().
                            resolvable.startResolutionForResult(
                                this,
                                15
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        } catch (e: ClassCastException) {
                            // Ignore, should be an impossible error.
                        }
                }
            }
        }
    }

    companion object {
        private const val TAG = "MainMobileActivity"

        /*
         * Name of the capability of the Wear app.
         */
        private const val CAPABILITY_WEAR_APP = "verify_remote_example_wear_app"

        /*
         * Link to market app.
         */
        private const val PLAY_STORE_APP_URI = "market://details?id=com.welvavo.sosmex"

        /**
         * The watch must send on exactly this path, or onMessageReceived ignores the message.
         */
        const val VOICE_TRANSCRIPTION_MESSAGE_PATH = "/voice_transcription"
        // Log messages
        private const val WELCOME_MESSAGE = "Welcome to our Mobile app!\n\n"
        private val CHECKING_MESSAGE = (WELCOME_MESSAGE
                + "Checking for Wear Devices for app...\n")
        private val NO_DEVICES = (WELCOME_MESSAGE
                + "You have no Wear devices linked to your phone at this time.\n")
        private val MISSING_ALL_MESSAGE = (WELCOME_MESSAGE
                + "You are missing the Wear app on all your Wear Devices, "
                + "please click on the button below to install it on those device(s).\n")
        /**
         * %s is filled with the Set's toString of the nodes that have the app.
         */
        private val INSTALLED_SOME_DEVICES_MESSAGE = (WELCOME_MESSAGE
                + "Wear app installed on some your device(s) (%s)!\n\n"
                + "You can now use the MessageApi, DataApi, etc.\n\n"
                + "To install the Wear app on the other devices, please click on the button below.\n")
        private val INSTALLED_ALL_DEVICES_MESSAGE = (WELCOME_MESSAGE
                + "Wear app installed on all your devices (%s)!\n\n"
                + "You can now use the MessageApi, DataApi, etc.")
        // Wearable Events
        protected const val ACTIVATE_SOS_EVENT = "activate_sos"
    }
}
