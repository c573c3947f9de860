/*
 * Turns an EmergencyLocationRequest into LocationManager updates, with this object as the
 * LocationListenerCompat, and forwards each fix to the registered listener. Calls share the
 * listener and the weak activity, so registerListener and attachActivity should come before
 * initFusedLocationClient; otherwise the missing-permission notice, the settings screen or a fix
 * is dropped.
 */
package com.welvavo.sosmex.dependencies.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import java.lang.ref.WeakReference

/**
 * Runs on Android's LocationManager: the fused provider where the device has it, else GPS or
 * network. Updates arrive on the main thread.
 */
class EmergencyLocationStrategyImpl(private val context: Context) : EmergencyLocationStrategy,
    LocationListenerCompat {

    companion object {
        /**
         * BaseActivity handles this request code when the user comes back from the settings.
         */
        const val REQUEST_CHECK_SETTINGS = 15
    }

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: EmergencyLocationStrategy.CustomLocationManagerListener? = null
    /**
     * Held weakly so this object does not keep a finished activity alive; once it is collected,
     * the settings screen is skipped.
     */
    private var weakActivity: WeakReference<Activity>? = null

    override fun registerListener(listener: EmergencyLocationStrategy.CustomLocationManagerListener) {
        this.listener = listener
    }

    override fun removeListener() {
        listener = null
        // Also unregisters this object from the LocationManager so the provider stops delivering.
        LocationManagerCompat.removeUpdates(locationManager, this)
    }

    override fun isListenerRegister(): Boolean = listener != null

    override fun attachActivity(activity: Activity) {
        weakActivity = WeakReference(activity)
    }

    @SuppressLint("MissingPermission")
    override fun initFusedLocationClient(
        request: EmergencyLocationRequest,
        checkLocationSettings: Boolean
    ) {
        // Without fine or coarse permission only the listener hears about it; no updates are
        // requested.
        if (!hasLocationPermission()) {
            listener?.onPermissionsMissing()
            return
        }
        // The settings screen is opened without waiting for the user; the code goes on and
        // requests updates from whatever providers are enabled now.
        if (checkLocationSettings && !LocationManagerCompat.isLocationEnabled(locationManager)) {
            weakActivity?.get()?.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                REQUEST_CHECK_SETTINGS
            )
        }
        // With no suitable provider enabled it returns without calling the listener.
        val provider = bestProvider(request.priority) ?: return
        // A new request replaces the running one.
        LocationManagerCompat.removeUpdates(locationManager, this)
        // With the defaults: an interval of 5000 ms, fixes no closer than 1000 ms apart, any
        // distance, and numUpdates 1 ends the request after one fix.
        LocationManagerCompat.requestLocationUpdates(
            locationManager,
            provider,
            LocationRequestCompat.Builder(request.interval)
                .setMinUpdateIntervalMillis(request.fastestInterval)
                .setMinUpdateDistanceMeters(request.smallestDisplacement)
                .setQuality(request.priority)
                .setMaxUpdates(request.numUpdates)
                .build(),
            this,
            Looper.getMainLooper()
        )
    }

    /**
     * Called on the main looper passed above; a fix that arrives with no listener is discarded.
     */
    override fun onLocationChanged(location: Location) {
        listener?.onLocationResult(location)
    }

    override fun distanceTwoPoints(origin: Location, destination: Location): Float =
        origin.distanceTo(destination)

    private fun hasLocationPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * The fused provider first; GPS before network for high accuracy, network first otherwise.
     */
    private fun bestProvider(priority: Int): String? {
        val enabled = locationManager.getProviders(true)
        // Example: with GPS and network enabled but no fused provider, quality 100 picks GPS and
        // quality 102 picks network; with neither enabled the result is null.
        val ordered = if (priority == LocationRequestCompat.QUALITY_HIGH_ACCURACY)
            listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        else
            listOf(LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        return ordered.firstOrNull { it in enabled }
    }
}
