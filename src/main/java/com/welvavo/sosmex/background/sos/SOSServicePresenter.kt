/*
 * Decides the SOS sequence. sendSMSUpdates builds the alert text from the stored user, the
 * emergency message and the shared config, sends it, conditionally starts recording and real-time
 * location, and then asks the view to stop the service. isTest, set by the service before
 * sendSMSUpdates, only changes how long the location is shared. Every step that needs the view is
 * skipped when none is attached.
 */
package com.welvavo.sosmex.background.sos

import android.location.Location
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class SOSServicePresenter(
    private val useLocalRepository: UseLocalRepository,
    private val featureConfig: SharedFeatureConfig,
    private val pubNubManager: PubNubManager,
    private val sosMessageFactory: SOSMessageFactoryContract,
) : BasePresenterImplV2<SOSServiceContract.View>(), SOSServiceContract.Presenter {

    /**
     * Starts as true, so a presenter used without setIsTestEmergency shares location for 5
     * minutes.
     */
    private var isTest = true

    override fun setIsTestEmergency(isTest: Boolean) {
        this.isTest = isTest
    }

    override fun getEmergencyMessage(): String? = useLocalRepository.getEmergencyMessage()

    override fun isRealTimeLocationActivated(): Boolean =
        useLocalRepository.isRealTimeLocationEnabled

    override fun sendSMSUpdates(
        location: Location?,
        contactEntities: ArrayList<ContactEntity>?
    ) {
        if (location == null || contactEntities == null) return

        // A missing current user gives an empty display name in the message, not an error.
        val displayName = useLocalRepository.getCurrentUser()?.displayName

        val message = sosMessageFactory.buildMessageSOS(
            displayName = displayName ?: "",
            location = location,
            urlDownload = featureConfig.shortCutAppUrl,
            emergencyMessage = getEmergencyMessage(),
        )

        // The alert SMS goes out first, then the recording and location steps, and killService
        // comes last so the service is still running while they start.
        with(view ?: return){
            sendSms(contactEntities, message)
            handleStartRecordService(contactEntities)
            handleStartRealTimeService(location, contactEntities)
            killService()
        }
    }

    override fun handleStartRealTimeService(
        location: Location,
        contactEntities: ArrayList<ContactEntity>,
    ) {
        val currentView = view ?: return
        // Skipped when sharing is off in local settings or a location service is already running,
        // so a second SOS sends no second link.
        if (isRealTimeLocationActivated() && !currentView.isRealTimeLocationRunning) {
            val user: String = useLocalRepository.getCurrentUser()?.uid ?: ""
            // The link sent now is the emergency one, before the location service sets the flag.
            pubNubManager.isEmergency = true
            currentView.startRealTimeLocation(
                location,
                getMinutesShareRealTimeLocation(isTest)
            )
            // A second SMS carries the share link for the user's uid, which is an empty string
            // when there is no current user.
            currentView.sendSms(
                contactEntities,
                currentView.getMessageRealTimeLocation(
                    pubNubManager.getShareUrl(user)
                )
            )
        }
    }

    override fun handleStartRecordService(contactEntities: ArrayList<ContactEntity>) {
        with(view ?: return) {
            if (isMediaRecordingActivated && !isRecordingServiceRunning) {
                startRecordService(contactEntities)
            }
        }
    }

    /**
     * Example: a real emergency with a valid subscription shares for 30 minutes; a test, or no
     * valid subscription, gives 5.
     */
    override fun getMinutesShareRealTimeLocation(isTest: Boolean): Int =
        if (!isTest && useLocalRepository.hasValidSubscription()) 30 else 5
}
