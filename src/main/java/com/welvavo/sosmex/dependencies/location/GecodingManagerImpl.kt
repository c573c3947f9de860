package com.welvavo.sosmex.dependencies.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Looks the address up with Android's Geocoder on the io scheduler. No address, or no geocoder
 * on the device, reports onFailed. The result carries the queried point; the altitude is not
 * used.
 */
class GecodingManagerImpl(private val context: Context) : GeocodingManager {

    private val geocoder by lazy { Geocoder(context) }

    override fun provideQuery(
        lng: Double,
        lat: Double,
        alt: Double,
        result: GeocodingManager.GeocodingManagerResult
    ) {
        Single.fromCallable { findAddress(lat, lng) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ address ->
                result.onResult(address.getAddressLine(0), lng, lat)
            }, {
                Timber.e(it)
                result.onFailed()
            })
    }

    @Suppress("DEPRECATION")
    private fun findAddress(lat: Double, lng: Double): Address {
        if (!Geocoder.isPresent()) throw IllegalStateException("No geocoder on this device")
        return geocoder.getFromLocation(lat, lng, 1)?.firstOrNull()
            ?: throw NoSuchElementException("No address for $lat,$lng")
    }
}
