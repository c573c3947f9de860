/*
 * Drives the SOS screen from use-case data and pushes results to the attached view, which may be
 * absent, so each call checks for null. Safe places are gathered into one shared list:
 * fetchMySafePlaces resets it from the local store, then either shows it or, when the remote flag
 * is on, appends remote places and shows the combined list. getPlaceById only finds places after
 * that load has run. Route sharing, time selection and the test-SOS flag go to the route
 * repository, and the phone and contact checks choose which dialog opens.
 */
package com.welvavo.sosmex.ui.home.sos.presenter

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.entities.Place
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.route.RouteCompletedListener
import com.welvavo.sosmex.dependencies.route.RouteRepository
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract
import com.welvavo.sosmex.utils.extensions.transform
import kotlinx.coroutines.launch
import timber.log.Timber

open class SosActivePresenter(
    private val useCase: SosActiveContract.UseCase,
    private val routeRepository: RouteRepository,
) : BasePresenterImplV2<SosActiveContract.View>(), SosActiveContract.Presenter {

    /**
     * Holds local places first, then remote ones. Remote results are appended without clearing, so
     * the reset happens in fetchMySafePlaces.
     */
    private val listPlaces: MutableList<Place> = mutableListOf()

    override var userPhotoUrl: String = useCase.getUserPhotoUrl().orEmpty()

    override fun attachRouteCompleteListener(routeCompletedListener: RouteCompletedListener) =
        routeRepository.attachListener(routeCompletedListener)

    override fun handleSharedRoute() {
        view?.let { view ->
            if (!view.hasNetworkConnection()) {
                view.showInternetConnectionError()
            } else {
                routeRepository.handleSharedRoute()
            }
        }
    }

    override fun handleSelectTime(time: Int) {
        routeRepository.handleSelectTime(time)
    }

    override fun fetchRemotePlaces() {
        scope.launch {
            // Any non-success result is passed on as null, so the list gathered so far is still
            // shown.
            useCase.getRemotePlaces { result ->
                if (result is DataResult.Success) {
                    handleRemotePlacesResult(result.value)
                }
                else {
                    handleRemotePlacesResult(null)
                }
            }
        }
    }

    override fun fetchMySafePlaces() {
        scope.launch {
            runCatching {
                useCase.getMySafePlaces()
            }.onSuccess {
                // A non-empty local result replaces the list; an empty one clears it. Either way the
                // remote step runs next.
                if (it.isNotEmpty()) {
                    listPlaces.clear()
                    listPlaces.addAll(it.map(PlaceEntity::transform))
                    veryFetchRemotePlaces()
                }
                else {
                    listPlaces.clear()
                    view?.removeMarkersIfNeeded()
                    veryFetchRemotePlaces()
                }
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * Null or empty input adds nothing, but the view still gets the list, so local places appear
     * even when the remote call fails.
     */
    private fun handleRemotePlacesResult(result: List<VenusPlace>?) {
        if (!result.isNullOrEmpty()) {
            listPlaces.addAll(result.map(VenusPlace::transform))
        }
        view?.showMyPlaces(listPlaces)
    }

    private fun veryFetchRemotePlaces() {
        if (useCase.shouldFetchRemotePlaces()) {
            fetchRemotePlaces()
        }
        else {
            view?.showMyPlaces(listPlaces)
        }
    }

    override fun verifyUserAlreadyTestSos() {
        if (routeRepository.getUseTestSos()) view?.hideSlideTestSos()
    }


    override fun getPlaceById(id: String): Place? = listPlaces.firstOrNull { it.id == id }

    override fun verifyGpsConnection() {
        // A null answer from the view skips both the dialog and the map updates.
        view?.isGpsEnabled()?.let {
            if (!it)
                view?.showGpsDisabledDialog()
            else
                view?.requestMapUpdates()
        }
    }

    override fun verifyOpenTestScreen() {
        val phone = useCase.getPhoneNumber().orEmpty()
        view?.openTestPhoneScreen(phone)
    }


    override fun verifyContactsPhoneSos() {
        // A null hasContacts counts as false. For example, a stored phone with no contacts falls
        // through to validateSOSActivated, which then opens the add-contacts dialog.
        if (getUserPhone().isNotEmpty() && useCase.hasContacts() == true) {
            view?.openSosActivateConfirm()
        } else {
            validateSOSActivated()
        }
    }

    override fun getUserPhone(): String = useCase.getPhoneNumber().orEmpty()

    override fun validateSOSActivated() {
        // A null phone opens no dialog, while an empty one opens the test invitation dialog.
        useCase.getPhoneNumber()?.let {
            if (it.isEmpty()) {
                view?.showDialogInvitationTest()
            } else {
                view?.showDialogAddContacts()
            }
        }
    }

}
