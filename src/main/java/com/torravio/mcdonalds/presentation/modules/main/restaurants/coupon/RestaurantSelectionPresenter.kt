/*
 * Drives a restaurant-selection screen. On attach it checks GPS and shows either the normal UI or
 * a no-GPS view. setRestaurantList takes restaurant keys, asks for the device location, writes
 * keys and coordinates onto the use case, then runs it in a main-thread coroutine. The Either
 * result leads to the restaurant list or to the retrieval-error view. The use case reads mutable
 * properties, so they must be set before callSuspended.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.usecase.restaurants.RetrieveRestaurantsByKeysUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.utils.DistanceUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantSelectionPresenter @Inject constructor(private val retrieveRestaurantsByKeysUseCase: RetrieveRestaurantsByKeysUseCase,
                                                       private val deviceLocation: DeviceLocation,
                                                       internal val distanceUtil: DistanceUtil) : BasePresenter<RestaurantSelecionView>() {

    override fun onViewAttached() {
        // GPS state only picks the starting view; neither branch loads any data.
        if (deviceLocation.isGpsEnabled()){
            view?.initUi()
        } else {
            view?.showNoGpsView()
        }
    }

    fun setRestaurantList(restaurantList: ArrayList<String>?) {

        // A null or empty key list goes straight to the error view, with no location request and
        // no loading indicator.
        if (!restaurantList.isNullOrEmpty()) {
            view?.showLoading()

            // The use case is set up inside the callback so the query uses the location just
            // received.
            deviceLocation.retrieveUserLocation { location: Point ->
                retrieveRestaurantsByKeysUseCase.restaurantList = restaurantList
                retrieveRestaurantsByKeysUseCase.latitude = location.lat
                retrieveRestaurantsByKeysUseCase.longitude = location.lng

                CoroutineScope(Dispatchers.Main).launch {
                    val result = retrieveRestaurantsByKeysUseCase.callSuspended()
                    when (result) {
                        is Either.Right -> {
                            result.value.let { restaurantList ->
                                view?.hideLoading()
                                // A successful but empty result is shown the same way as a
                                // failure.
                                if (!restaurantList.isNullOrEmpty()) {
                                    view?.showRestaurants(restaurantList)
                                } else {
                                    showErrorRestaurantList()
                                }
                            }
                        }
                        is Either.Left -> {
                            // The error value is not inspected, so every failure gives the same
                            // error view.
                            result.value.let {
                                view?.hideLoading()
                                showErrorRestaurantList()
                            }
                        }
                    }
                }
            }
        } else {
            view?.showRestaurantsRetrievalError()
        }
    }

    internal fun showErrorRestaurantList() {
        view?.showRestaurantsRetrievalError()
    }

    /**
     * Sets distance on each restaurant in place and passes them to the callback sorted in
     * ascending order of distance.
     */
    private fun orderRestaurants(nonOrderedRestaurants: List<Restaurant>, callback: (orderedRestaurants: List<Restaurant>) -> Unit) {

        deviceLocation.retrieveUserLocation { point: Point ->
            callback(
                nonOrderedRestaurants.asSequence().map {
                    it.apply {
                        // Distance is only computed when a real device position is known
                        if (point.lat != 0.0 && point.lng != 0.0) {
                            // The result is divided by 1000 as a Double, for example 2500 becomes
                            // 2.5.
                            it.distance = distanceUtil.distanceBetween(point.lat, point.lng, it.lat, it.lng)
                                .toDouble().div(1000)
                        }
                    }
                }.sortedBy { restaurant -> restaurant.distance }.toList()
            )
        }
    }
}
