package com.welvavo.sosmex.dependencies.record

import androidx.lifecycle.LiveData

interface RecordRepository {
    /**
     * Emits the outcome of the recording started by [initRecording].
     */
    val stateRecording: LiveData<StateRecording>?

    fun initRecording()

    fun verifyPermissionsGranted(): Boolean
}
