/*
 * Draws markers on a Mapbox map held by a BaseCustomMapView. Place markers become SymbolManager
 * symbols drawn with two icons that are registered on the map style. The user's position is a
 * single MarkerView built from a layout the caller supplies. attachMap must run first, because it
 * creates both managers and registers the icons once the style loads; until then, no symbol or
 * user marker is shown. Clicks on symbols are mapped back to caller ids through the symbols map
 * and passed to the listener set by attachMarkerViewClickListener, and onDestroy releases both
 * managers.
 */
package com.welvavo.sosmex.ui.widgets.maps.mapbox

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat

import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.widgets.maps.BaseCustomMapView
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.welvavo.sosmex.utils.extensions.getDrawableCompat
import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.plugins.markerview.MarkerView
import com.mapbox.mapboxsdk.plugins.markerview.MarkerViewManager
import com.mapbox.mapboxsdk.utils.BitmapUtils

open class CustomMapBoxMarkerView : CustomMapContract.CustomMarkerViewManager {

    companion object {
        private const val ID_ICON_MY_PLACE = "marker_my_place"
        private const val ID_ICON_REMOTE_PLACE = "marker_remote_place"
    }

    private var customMapView: BaseCustomMapView? = null
    private var markerView: MarkerView? = null
    private var markerViewManager: MarkerViewManager? = null
    private var symbolManager: SymbolManager? = null
    private lateinit var markerViewClickListener: CustomMapContract.MarkerViewClickListener
    /**
     * Maps each caller id to its Mapbox symbol id. The click listener searches it by value, and
     * addMarkerView uses its keys to skip ids it has already added.
     */
    private val symbols: MutableMap<String, Long> = mutableMapOf()

    override fun attachMap(customMapView: BaseCustomMapView?) {
        this.customMapView = customMapView
        val mapView = customMapView?.findViewById<MapView>(R.id.mapView)
        (customMapView?.getMap() as? MapboxMap)?.apply {
            customMapView?.context?.let { context ->
                markerViewManager = MarkerViewManager(mapView, this@apply)
                this@apply.getStyle {
                    // Built inside the style callback because SymbolManager needs the loaded
                    // Style, so symbolManager stays null until this callback runs.
                    symbolManager = SymbolManager(mapView!!, this@apply, it)
                    it.addImage(
                        ID_ICON_MY_PLACE,
                        getBitmapFromDrawable(context, R.drawable.ic_marker_sosmex),
                        false
                    )
                    it.addImage(
                        ID_ICON_REMOTE_PLACE,
                        getBitmapFromDrawable(context, R.drawable.ic_marker_sosmex_orange),
                        false
                    )
                    symbolManager?.addClickListener { symbol ->
                        val selectedSymbols = symbols.filterValues { it == symbol.id }
                            .keys
                        // Below zoom 10 a tap only zooms in to 11 on the symbol, so the listener
                        // is reached only on a tap made once zoomed in. For example, a tap at zoom
                        // 8 moves the camera and reports no id.
                        if (cameraPosition.zoom < 10.0) {
                            animateCamera(
                                CameraUpdateFactory
                                    .newLatLngZoom(
                                        symbol.latLng,
                                        11.0,
                                    ),
                            )
                        } else {
                            markerViewClickListener
                                .onClickMarker(selectedSymbols.first())
                        }
                        // Returning true marks the click as handled.
                        true
                    }
                }
            }
        }
    }

    override fun attachMarkerViewClickListener(makerClickListener: CustomMapContract.MarkerViewClickListener) {
        this.markerViewClickListener = makerClickListener
    }

    override fun addUserMarkerView(
        context: Context,
        location: Location,
        userPhotoUrl: String?,
        defaultDrawable: Int,
        view: View,
    ) {
        val userProfilePicture: ImageView = ViewCompat.requireViewById(view, R.id.iv_user_profile)
        if (!userPhotoUrl.isNullOrEmpty()) {
            Glide.with(context).load(userPhotoUrl).into(userProfilePicture)
        } else {
            userProfilePicture.setImageResource(defaultDrawable)
        }
        // Only the first call builds the marker from view. Later calls just move it to the new
        // location, while the photo load above targets the view passed in that later call.
        if (markerView == null) {
            markerView = MarkerView(
                LatLng(
                    location.latitude,
                    location.longitude,
                    location.altitude,
                ),
                view,
            ).also { markerViewManager?.addMarker(it) }
        } else {
            markerView?.setLatLng(
                LatLng(
                    location.latitude,
                    location.longitude,
                    location.altitude,
                ),
            )
        }
    }

    override fun addMarkerView(
        id: String,
        title: String,
        icon: Int,
        location: Location,
    ) {
        if (!symbols.containsKey(id)) {
            val symbol = symbolManager?.create(
                SymbolOptions()
                    .withLatLng(LatLng(location.latitude, location.longitude))
                    .withIconImage(getResourceStringByIcon(icon))
                    .withIconSize(0.5f),
            )
            // When symbolManager is still null the id is stored as 0, so later calls with that id
            // skip creation until removeAllMarkers clears the map.
            symbols[id] = symbol?.id ?: 0L
        }
    }

    /**
     * Only the orange drawable selects the remote icon; any other resource falls back to the
     * own-place icon.
     */
    private fun getResourceStringByIcon(icon: Int) =
        when (icon) {
            R.drawable.ic_marker_sosmex_orange -> ID_ICON_REMOTE_PLACE
            else -> ID_ICON_MY_PLACE
        }

    /**
     * Clearing symbols lets the same ids be added again; the user MarkerView is left in place.
     */
    override fun removeAllMarkers() {
        symbolManager?.deleteAll()
        symbols.clear()
    }

    override fun onDestroy() {
        markerViewManager?.onDestroy()
        symbolManager?.onDestroy()
    }

    private fun getBitmapFromDrawable(context: Context?, @DrawableRes drawableResId: Int): Bitmap {
        val drawable = context?.getDrawableCompat(drawableResId)
        val bitmap = BitmapUtils.getBitmapFromDrawable(drawable)
        // Uses BitmapUtils first and, when it returns null, falls back to the androidx toBitmap
        // conversion of the same drawable.
        return bitmap ?: drawable?.toBitmap() ?: Bitmap.createBitmap(
            0,
            0,
            Bitmap.Config.ALPHA_8,
        )
    }

}
