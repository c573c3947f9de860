package com.welvavo.sosmex.ui.widgets.maps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleObserver

import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategyImpl
import com.intentfilter.androidpermissions.PermissionManager
import com.mapbox.android.core.permissions.PermissionsManager

import java.lang.ref.WeakReference

/**
 * This class is a template for a custom map view, which is used in the application
 * It encapsulates common functionality of
 * - location management
 * - Permissions
 * - state lifecycle management
 *
 * It implements the NavigationMap interface, which declares a set of methods that must be implemented by the actual map view implementations.
 *
 * This class can be used as a starting point for creating custom map views, and can be extended to provide specific functionality for a particular map library.
 *
 * @param context The context object used to initialize this view.
 * @param attrs The attribute set containing the view's attributes.
 * @param defStyleAttr The default style attribute for this view.
 */
abstract class BaseCustomMapView : LinearLayout, CustomMapContract.NavigationMap, LifecycleObserver {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The one- and two-argument constructors delegate here with null attrs and a zero style, so
     * creation from code and inflation from XML share one path.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Held weakly so this view never keeps the Activity alive. It stays null until attachActivity
     * is called, so readers must handle an absent or cleared reference.
     */
    protected var weakActivity: WeakReference<Activity>? = null

    /**
     * Built on the first read of emergencyLocationStrategy rather than at construction, then
     * reused for the life of the view.
     */
    private val emergencyLocationStrategyLazy: Lazy<EmergencyLocationStrategyImpl> =
        lazy { EmergencyLocationStrategyImpl(context) }

    protected val emergencyLocationStrategy: EmergencyLocationStrategyImpl
        get() {
            return emergencyLocationStrategyLazy.value
        }

    override fun attachActivity(activity: Activity) {
        weakActivity = WeakReference(activity)
    }

    /**
     * Checks if the location permissions are granted for the given context.
     *
     * @param context The context to check for location permissions.
     * @return True if the location permissions are granted, false otherwise.
     */
    fun areLocationPermissionsGranted(context: Context): Boolean {
        return PermissionsManager.areLocationPermissionsGranted(context)
    }

    /**
     * This function checks if the location permissions are granted to the device.
     * It uses the PermissionManager to check for the permissions and it notifies the listener if the permissions are granted or not.
     *
     * @param listener The listener that will be notified when the permission request process is complete.
     */
    fun checkLocationPermissions(listener: PermissionManager.PermissionRequestListener) {
        // Requests fine and coarse location together and reports through the listener, whereas
        // areLocationPermissionsGranted only reads the current state through Mapbox.
        PermissionManager.getInstance(context).checkPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), listener
        )
    }

}
