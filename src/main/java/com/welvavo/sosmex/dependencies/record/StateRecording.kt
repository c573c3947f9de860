package com.welvavo.sosmex.dependencies.record

/**
 * The outcome of one recording. OnResult carries the file name and the recorded bytes.
 */
sealed class StateRecording {
    object OnPermissionMissing : StateRecording()
    object OnError : StateRecording()
    class OnResult(val fileName: String, val path: ByteArray) : StateRecording()
}
