/*
 * Screen contract a restaurant list presenter drives: loading and first-load states, several
 * location and connection error screens, address autocomplete results, the pickup restaurant list,
 * navigation to categories, and GPS prompts.
 */
package com.torravio.macentrega.presentation.restaurantlist

import com.torravio.macentrega.domain.entities.PickupRestaurant
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.presentation.BaseView

interface RestaurantListView : BaseView {
    fun onFirstLoadingData()
    fun showLoading()
    fun hideLoading()

    fun showAutocompleteError()

    fun showEmptyView()

    fun showLocationWithoutMcDelivery()
    fun showLocationWithoutPickUp()
    fun showErrorConnection()
    fun showRestaurantNotInTimeError(restaurantStartTime: String)

    fun showPlaceList()

    fun refreshAddressList(predictions: List<GooglePlacesPredictionDTO>)

    fun showPickUpList(pickupRestaurantList: List<PickupRestaurant>)

    /**
     * Callers may omit validAddress, which then is true; overriding implementations inherit that
     * default and cannot declare their own.
     */
    fun callCategoriesPage(slasDTO : SlasDTO?, validAddress : Boolean = true)
    fun askForGpsDeviceSettings()
    fun askGpsLocation()
    fun setLocationAddessBar(location: Point)
}
