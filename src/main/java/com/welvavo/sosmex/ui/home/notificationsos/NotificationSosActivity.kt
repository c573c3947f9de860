/*
 * Shows an incoming SOS notification: the sender's name, phone and picture, their location on a
 * map, and the street name, with two sliders to call them or start directions. On create it sets
 * up the map view. Only once the map is ready does it attach the location engine and hand the
 * launching intent to the presenter, which then reports back through the view methods. A new
 * intent reloads the presenter with the new data, and the reported map point is kept for the
 * directions slider.
 */
package com.welvavo.sosmex.ui.home.notificationsos

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.databinding.ActivityNotificationSosBinding
import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract
import com.welvavo.sosmex.ui.widgets.maps.BaseCustomMapView
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.callPhoneDial
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.ncorti.slidetoact.SlideToActView
import javax.inject.Inject

class NotificationSosActivity : BaseActivity(), NotificationSosContract.View, SlideToActView.OnSlideCompleteListener {
    /**
     * Assigned in bindView and read by getBindView, so bindView must run before the root view is
     * requested.
     */
    private lateinit var binding: ActivityNotificationSosBinding
    private lateinit var customMapView: BaseCustomMapView
    /**
     * Set only when the presenter reports a location, so the directions slider checks it before
     * use.
     */
    private lateinit var latLng: LatLng

    @Inject lateinit var mapProvider: CustomMapContract.CustomMapViewProvider
    @Inject lateinit var presenter: NotificationSosContract.Presenter
    @Inject lateinit var mapLocationEngineProvider: CustomMapContract.LocationEngineProvider

    override fun bindView() {
        binding = ActivityNotificationSosBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is initialized before super.onCreate and before any map view is created below.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        super.onCreate(savedInstanceState)
        mapProvider.attachContext(this)
        customMapView = mapProvider.mapViewProvider.apply {
            isMyLocationEnabled = false
            binding.mapContainer.addView(this)
            attachActivity(this@NotificationSosActivity)
        }

        // The map view's onCreate is called by hand with the saved state, and later lifecycle
        // events reach it as an observer.
        customMapView.onCreate(savedInstanceState)
        lifecycle.addObserver(customMapView)
        requestMapAsync()
        binding.slideCallEmergency.onSlideCompleteListener = this
        binding.slideDirections.onSlideCompleteListener = this
    }

    private fun requestMapAsync() {
        // The block runs once the map is ready, so the presenter's map updates arrive after the
        // engine is attached to the map.
        customMapView.requestMapAsync(mapLocationEngineProvider) {
            mapLocationEngineProvider.apply {
                attachContext(this@NotificationSosActivity)
                attachMap(customMapView)
                attachUserPhotoUrl(null, R.drawable.ic_marker_sosmex)
            }
            loadDataFromPresenter(intent)
        }
    }

    private fun loadDataFromPresenter(intent: Intent?) {
        presenter.apply {
            // Also called for each new intent, so the view is attached again each time.
            attachView(this@NotificationSosActivity, lifecycle)
            // Either extra may be absent, and then null is passed on to the presenter.
            loadData(intent?.getParcelableExtra("data_extra"))
            verifyChannelId(intent?.getStringExtra(Utils.ARG_CHANNEL_ID))
        }
    }

    override fun showPhoneSlider() {
        binding.slideCallEmergency.visible()
        binding.tvContactPhone.visible()
    }

    override fun hidePhoneSlider() {
        binding.slideCallEmergency.gone()
        binding.tvContactPhone.gone()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored and the current data stays on screen.
        intent?.run {
            loadDataFromPresenter(this)
        }
    }

    override fun notifyDataLoaded(sosNotification: SosNotification?) {
        // A null notification leaves the name and phone fields unchanged.
        sosNotification?.apply {
            binding.tvContactName.text = userName
            binding.tvContactPhone.text = phone
        }
    }

    override fun notifyPictureUrlLoaded(picture: String) {
        // The placeholder avatar shows while the picture loads.
        Glide.with(this)
            .load(picture)
            .dontAnimate()
            .placeholder(R.drawable.ic_contact_avatar_girl)
            .centerCrop()
            .into(binding.ivContactDisplay)
    }

    override fun notifyNotPictureUrlExists() {
        binding.ivContactDisplay.setImageResource(R.drawable.ic_contact_avatar_girl)
    }

    override fun notifyUpdateMapLocation(
        lat: Double,
        lng: Double
    ) {
        // Stored for the directions slider before the marker is moved.
        latLng = LatLng(lat, lng)
        mapLocationEngineProvider.onSuccessWithLocation(
            Location("gps").also {
                it.latitude = lat
                it.longitude = lng
            },
            false,
            R.layout.marker_view_detail
        )
    }

    override fun notifyLoadStreetName(place: String) {
        binding.tvStreetName.text = place
    }

    override fun onSlideComplete(view: SlideToActView) {
        when(view.id) {
            binding.slideDirections.id -> {
                // Does nothing if no location has arrived yet.
                if (::latLng.isInitialized) Utils.startDirections(this, latLng)
            }
            binding.slideCallEmergency.id -> {
                // Uses the presenter's phone at the moment of the slide.
                callPhoneDial(presenter.phone)
            }
        }
        // Resets whichever slider finished, so it can be used again.
        view.resetSlider()
    }
}
