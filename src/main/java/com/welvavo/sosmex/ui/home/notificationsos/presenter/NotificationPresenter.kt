/*
 * Drives the SOS notification screen: loadData keeps the notification, has the use case geocode
 * its position, then pushes details, picture state and map location to the view whether geocoding
 * succeeds or fails. verifyChannelId reads the phone of the last notification given to loadData.
 */
package com.welvavo.sosmex.ui.home.notificationsos.presenter

import com.welvavo.dataemergency.models.SosNotification
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.location.GeocodingManager
import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract
import com.welvavo.sosmex.utils.extensions.orZero

class NotificationPresenter(
    private val useCase: NotificationSosContract.UseCase
) : BasePresenterImplV2<NotificationSosContract.View>(), NotificationSosContract.Presenter {

    private var sosNotification: SosNotification? = null

    override fun loadData(sosNotification: SosNotification?) {
        // Stored before the checks, so phone follows the latest notification even when it has no
        // position.
        this.sosNotification = sosNotification
        if (sosNotification == null ||
            sosNotification.lat == null ||
            sosNotification.lng == null
        ) {
            // Without coordinates the view gets no callbacks at all.
            return
        }
        useCase.provideQuery(
            sosNotification.lng,
            sosNotification.lat,
            0.0,
            object : GeocodingManager.GeocodingManagerResult {
                override fun onResult(place: String?, lng: Double?, lat: Double?) {
                    // A missing place becomes empty text, so lat 19.4 and lng -99.1 give "
                    // (19.4/-99.1)"; the coordinates passed to the callback are not used.
                    view?.notifyLoadStreetName("${place ?: ""} (${sosNotification.lat}/${sosNotification.lng})")
                    notifyDataLoaded(sosNotification)
                }

                override fun onFailed() {
                    notifyDataLoaded(sosNotification)
                }
            }
        )
    }

    override fun verifyChannelId(channelId: String?) {
        when {
            channelId == "CHANNEL_ID_HELPER" -> view?.hidePhoneSlider()
            // Shows the slider only for a phone with a non-whitespace character.
            phone.isNotEmpty() && !phone.isBlank() -> view?.showPhoneSlider()
            else -> view?.hidePhoneSlider()
        }
    }

    override val phone: String
        get() = sosNotification?.phone ?: ""

    private fun notifyDataLoaded(sosNotification: SosNotification) = run {
        view?.run {
            notifyDataLoaded(sosNotification)
            sosNotification.picture?.let { notifyPictureUrlLoaded(it) }
                ?: notifyNotPictureUrlExists()
            notifyUpdateMapLocation(sosNotification.lat.orZero(), sosNotification.lng.orZero())
        }
    }
}
