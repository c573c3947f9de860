package com.welvavo.sosmex.background

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

/**
 * Hears a shake on the accelerometer: at least [MIN_STRONG_SAMPLES] readings above
 * [ACCELERATION_THRESHOLD] within [WINDOW_NANOS]. After a shake, readings are ignored for
 * [WINDOW_NANOS], so one gesture counts once.
 */
class ShakeDetector(private val listener: Listener) : SensorEventListener {

    interface Listener {
        fun hearShake()
    }

    companion object {
        /** m/s², about 1.5 g; the phone at rest reads 1 g. */
        private const val ACCELERATION_THRESHOLD = 14.7f
        private const val MIN_STRONG_SAMPLES = 4
        private val WINDOW_NANOS = TimeUnit.MILLISECONDS.toNanos(500)
    }

    private var sensorManager: SensorManager? = null
    private val strongSampleTimes = ArrayDeque<Long>()
    private var lastShakeTime = Long.MIN_VALUE

    /**
     * Does nothing on a device without accelerometer.
     */
    fun start(sensorManager: SensorManager) {
        if (this.sensorManager != null) return
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        this.sensorManager = sensorManager
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        strongSampleTimes.clear()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val time = event.timestamp
        if (sqrt(x * x + y * y + z * z) < ACCELERATION_THRESHOLD) return
        if (lastShakeTime != Long.MIN_VALUE && time - lastShakeTime < WINDOW_NANOS) return

        strongSampleTimes.addLast(time)
        while (time - strongSampleTimes.first() > WINDOW_NANOS) {
            strongSampleTimes.removeFirst()
        }
        if (strongSampleTimes.size >= MIN_STRONG_SAMPLES) {
            strongSampleTimes.clear()
            lastShakeTime = time
            listener.hearShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
