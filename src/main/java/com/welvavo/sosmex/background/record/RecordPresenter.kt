/*
 * Drives an emergency audio recording. Once contacts are attached, it starts the recorder and
 * observes its state, uploads the resulting file, requests a short URL with the contacts' phone
 * numbers and has the view text that URL to them. Both observations are tied to the view's
 * lifecycle owner, so a view must be attached before startRecordingAudio. Failures end in
 * notifyErrorOccurred and a sent link ends in notifyRecordSuccessful.
 */
package com.welvavo.sosmex.background.record

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.ShortFileRequest
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.file.FileManager
import com.welvavo.sosmex.dependencies.file.FileManagerResult
import com.welvavo.sosmex.dependencies.record.RecordRepository
import com.welvavo.sosmex.dependencies.record.StateRecording
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordPresenter(
    private val recordRepository: RecordRepository,
    private val userEndpoints: UserEndpoints,
    private val useLocalRepository: UseLocalRepository,
    private val fileManager: FileManager,
    private val featureConfig: SharedFeatureConfig
) : BasePresenterImplV2<RecordContract.View>(), RecordContract.Presenter {

    private var contacts: List<ContactEntity>? = null

    override fun attachContacts(contacts: ArrayList<ContactEntity>?) {
        this.contacts = contacts
    }

    override fun startRecordingAudio() {
        // With no contacts there is nobody to alert, so no recording starts; null and an empty
        // list are treated alike.
        if (contacts.isNullOrEmpty()) return

        val view = view ?: return
        recordRepository.initRecording()
        // Removing earlier observers first keeps a repeated start from registering a second
        // handler on the same owner.
        recordRepository.stateRecording?.removeObservers(view.lifeCycleOwner)
        recordRepository.stateRecording?.observe(view.lifeCycleOwner) { stateRecording ->
            handleStateRecording(stateRecording)
        }
    }

    /**
     * Only the two failure states and the final result act; every other state, including null, is
     * ignored.
     */
    fun handleStateRecording(stateRecording: StateRecording?) {
        when (stateRecording) {
            is StateRecording.OnPermissionMissing,
            is StateRecording.OnError -> {
                view?.notifyErrorOccurred()
            }
            is StateRecording.OnResult -> {
                saveFile(stateRecording)
            }
            else -> return
        }
    }

    fun saveFile(stateRecording: StateRecording.OnResult) {
        val view = view ?: return
        // The upload target comes from shared feature configuration, not from the recorder's
        // result.
        val storagePath = featureConfig.mediaRecodingConfiguration.storageMediaReference
        fileManager.putBytes(
            storageReference = storagePath,
            fileName = stateRecording.fileName,
            filePath = stateRecording.path
        )
        // A new observer is added on each saveFile call, and a null emission is ignored.
        fileManager.stateFileManager?.observe(view.lifeCycleOwner) { stateFileManager ->
            when (stateFileManager) {
                null -> {}
                is FileManagerResult.OnResultFile -> {
                    val file = stateFileManager.shorterUrl
                    val contacts = contacts?.map { it.phone }
                    // If the view is already detached, the request reports that a SIM is present.
                    val withoutSim = this.view?.withoutSim() ?: false
                    userEndpoints.shortUrlFile(ShortFileRequest(file, contacts, withoutSim))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // If the response or its short URL is null, no SMS is sent and no
                            // completion callback runs, so the service keeps running.
                            it?.shortUrl?.let { shorterUrl ->
                                this.contacts?.let {
                                    this.view?.sendSms(it.toList(), shorterUrl)
                                    this.view?.notifyRecordSuccessful()
                                }
                            }
                        }, {
                            this.view?.notifyErrorOccurred()
                        })
                }
                else -> {
                    // Any other file-manager result is treated as a failure.
                    this.view?.notifyErrorOccurred()
                }
            }
        }
    }
}
