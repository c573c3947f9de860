/*
 * Runs one timed MediaRecorder session at a time. initRecording checks the permission, configures
 * and starts the recorder, then posts finishRecording on the main-looper handler. The
 * mediaRecorder field is the shared busy marker, and only releaseRecorder clears it. Every outcome
 * is posted to stateRecording.
 */
package com.welvavo.sosmex.dependencies.record

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.utils.extensions.toPatternFile
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Records the microphone into a cache file for the seconds the user chose, then reports the
 * file's name and bytes and deletes it. A second initRecording while one runs is ignored.
 */
class RecordRepositoryImpl(
    private val context: Context,
    private val useLocalRepository: UseLocalRepository
) : RecordRepository {

    override val stateRecording = MutableLiveData<StateRecording>()

    private var mediaRecorder: MediaRecorder? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun verifyPermissionsGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED

    override fun initRecording() {
        if (!verifyPermissionsGranted()) {
            stateRecording.postValue(StateRecording.OnPermissionMissing)
            return
        }
        // An open session leaves the field non-null, so this call returns without posting any
        // state.
        if (mediaRecorder != null) return
        val file = File(context.cacheDir, "record_".toPatternFile() + "_${System.currentTimeMillis()}.m4a")
        runCatching {
            mediaRecorder = newMediaRecorder().apply {
                // MediaRecorder needs source, format, encoder and output file set in this order
                // before prepare and start; otherwise it throws into onFailure.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            // Stored seconds become milliseconds, for example 15 becomes 15000.
            handler.postDelayed(
                { finishRecording(file) },
                TimeUnit.SECONDS.toMillis(useLocalRepository.getSecondsRecording().toLong())
            )
        }.onFailure {
            Timber.e(it)
            releaseRecorder()
            file.delete()
            stateRecording.postValue(StateRecording.OnError)
        }
    }

    private fun finishRecording(file: File) {
        runCatching {
            // stop is called before the bytes are read so that the file is complete. stop throws
            // if nothing usable was captured, and that path posts OnError.
            mediaRecorder?.stop()
            releaseRecorder()
            StateRecording.OnResult(file.name, file.readBytes())
        }.onSuccess {
            stateRecording.postValue(it)
        }.onFailure {
            Timber.e(it)
            // Repeated because stop may throw before the release above runs.
            releaseRecorder()
            stateRecording.postValue(StateRecording.OnError)
        }
        // Runs on both paths; on success the bytes are already held by OnResult.
        file.delete()
    }

    private fun releaseRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }

    /**
     * API 31 added the Context constructor; the older no-argument one is deprecated.
     */
    @Suppress("DEPRECATION")
    private fun newMediaRecorder(): MediaRecorder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
}
