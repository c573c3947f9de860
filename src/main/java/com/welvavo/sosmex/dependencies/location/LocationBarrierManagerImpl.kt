package com.welvavo.sosmex.dependencies.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.welvavo.sosmex.utils.extensions.ACTION_LOCATION_FENCE
import com.welvavo.sosmex.utils.extensions.enteringSuffix
import timber.log.Timber

/**
 * Each barrier is a LocationManager proximity alert that never expires. Its broadcast carries
 * [ACTION_LOCATION_FENCE], which the LocationBarrierReceiver registered by
 * registerBroadCastGeofence listens for, and the fence key (the name with the entering suffix)
 * under [EXTRA_FENCE_KEY]; Android adds LocationManager.KEY_PROXIMITY_ENTERING, true on entering
 * and false on leaving.
 */
class LocationBarrierManagerImpl(private val context: Context) : LocationBarrierManager {

    companion object {
        /**
         * The extra FenceState.extract reads the fence key from.
         */
        const val EXTRA_FENCE_KEY = "com.google.android.gms.awareness.fence.FENCE_KEY"
    }

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override fun addBarrier(lat: Double, lng: Double, radius: Double, name: String) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.w("Barrier $name not added: location permission missing")
            return
        }
        val pendingIntent = barrierIntent(name, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        locationManager.addProximityAlert(lat, lng, radius.toFloat(), -1L, pendingIntent)
    }

    override fun deleteBarrier(name: String) {
        barrierIntent(name, PendingIntent.FLAG_NO_CREATE)?.let {
            locationManager.removeProximityAlert(it)
            it.cancel()
        }
    }

    /**
     * Mutable, because Android writes the entering flag into the intent.
     */
    private fun barrierIntent(name: String, flags: Int): PendingIntent? {
        val key = name.enteringSuffix()
        val intent = Intent(ACTION_LOCATION_FENCE)
            .setPackage(context.packageName)
            .putExtra(EXTRA_FENCE_KEY, key)
        return PendingIntent.getBroadcast(
            context,
            key.hashCode(),
            intent,
            flags or PendingIntent.FLAG_MUTABLE
        )
    }
}
