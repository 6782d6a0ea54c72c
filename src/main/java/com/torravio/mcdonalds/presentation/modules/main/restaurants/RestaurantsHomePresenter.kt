/*
 * Drives the restaurant map screen. When the view attaches it builds its UI, then restaurants near
 * given coordinates are fetched through a use case and either the points or a failure go to the
 * view. The location flow first runs a suspending check on IO to decide whether a disabled-GPS
 * alert is due, and otherwise fetches around the device position or the camera position. The view
 * is nullable, so calls made while it is detached are skipped.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.coupons.CheckTimeControlDisabledGpsAlertUseCase
import com.torravio.mcdonalds.core.domain.usecase.restaurants.RetrieveRestaurantsUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantsHomePresenter @Inject constructor(
    private val retrieveRestaurantsUseCase: RetrieveRestaurantsUseCase,
    private val deviceLocation: DeviceLocation,
    private val checkTimeControlDisabledGpsAlertUseCase: CheckTimeControlDisabledGpsAlertUseCase
) : BasePresenter<RestaurantsHomeView>() {

    /**
     * Holds the last successful result and is replaced on every Right, even when the list is
     * empty.
     */
    var data: List<Restaurant> = ArrayList()

    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * loadingPopup only decides whether the spinner is shown; showLoading(false) runs after every
     * result either way.
     */
    fun retrieveRestaurants(latitude: Double, longitude: Double, loadingPopup: Boolean = false) {

        if (loadingPopup) {
            view?.showLoading(true)
        }

        // Set before execute so the request uses these coordinates.
        retrieveRestaurantsUseCase.setLocation(latitude, longitude)
        retrieveRestaurantsUseCase.execute {
            when (it) {
                is Either.Right -> {

                    val restaurants = it.value
                    data = restaurants

                    if (restaurants.isNotEmpty()) {
                        view?.showPoints(restaurants)
                    } else {
                        // An empty list is reported as a generic failure, so showPoints never
                        // receives an empty list.
                        handleErrorResponse(Failure.GenericFailure())
                    }
                }

                is Either.Left -> handleErrorResponse(it.value)
            }

            view?.showLoading(false)
        }
    }

    private fun handleErrorResponse(failure: Failure) {
        view?.showResponseError(failure)
    }

    fun requestLocationPermision(cameraLatitude: Double, cameraLongitude: Double) {

        CoroutineScope(Dispatchers.Main).launch {

            // A null result ends the flow with no alert and no fetch.
            val result: Either<Failure, Boolean>? =
                checkTimeControlDisabledGpsAlertUseCase.executeSuspended(Dispatchers.IO)

            if (result != null) {
                when (result) {
                    is Either.Right -> {
                        if (result.value) {

                            // Show alert popup
                            view?.showAlertDisabledGps {

                                // On confirm, denied permissions are requested again; otherwise
                                // the permissions are granted and the user is sent to the GPS
                                // settings.
                                if (deviceLocation.areLocationPermissionsDenied()) {
                                    view?.requestLocationPermission()

                                } else {
                                    view?.openGpsSettings()
                                }
                            }

                        } else {

                            // The device position is used here, not the camera coordinates.
                            deviceLocation.retrieveUserLocation {
                                retrieveRestaurants(it.lat, it.lng)
                            }
                        }
                    }

                    is Either.Left -> {
                        // If the check fails, the camera centre is used so the map still loads.
                        retrieveRestaurants(cameraLatitude, cameraLongitude)
                    }
                }
            }
        }
    }
}
