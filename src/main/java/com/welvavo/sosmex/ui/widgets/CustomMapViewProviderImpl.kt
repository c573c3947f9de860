/*
 * Supplies Mapbox-backed map and marker implementations for the map contract. `attachContext` must
 * run before `mapViewProvider` is read, and each read of either property builds a fresh instance
 * rather than reusing one.
 */
package com.welvavo.sosmex.ui.widgets

import android.content.Context

import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.ui.widgets.maps.BaseCustomMapView
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.welvavo.sosmex.ui.widgets.maps.mapbox.CustomMapBoxMarkerView
import com.welvavo.sosmex.ui.widgets.maps.mapbox.CustomMapBoxView

class CustomMapViewProviderImpl(
    private val appRemoteConfigRepository: AppRemoteConfigRepository
) : CustomMapContract.CustomMapViewProvider {

    /**
     * Reading `mapViewProvider` before `attachContext` throws
     * `UninitializedPropertyAccessException`, since this is lateinit.
     */
    private lateinit var context: Context

    override fun attachContext(context: Context) {
        this.context = context
    }

    /**
     * A new view is created on every access, so callers should keep the instance they get.
     */
    override val mapViewProvider: BaseCustomMapView
        get() = CustomMapBoxView(context)

    override val mapViewManagerMarker: CustomMapContract.CustomMarkerViewManager
        get() = CustomMapBoxMarkerView()
}
