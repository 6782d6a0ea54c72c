/*
 * Drives a pickup-restaurant list screen. It gets a location from the device GPS or from a Google
 * Places autocomplete and detail lookup, loads nearby pickup restaurants for that point, and
 * checks whether a chosen restaurant is within its service time before opening the categories
 * page. Each use case is set up through its properties and then executed with a callback that
 * updates the attached view. State shared across calls is currentPlace, read by the no-coverage
 * analytics events; currentPoint, read when the pickup address is saved; and one session token
 * used by both Places requests.
 */
package com.torravio.macentrega.presentation.restaurantlist

import android.location.Address

import arrow.core.Either

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.macentrega.analytics.McDeliveryParams
import com.torravio.macentrega.domain.entities.PickupRestaurant
import com.torravio.macentrega.domain.errors.LocationWithoutMcDelivery
import com.torravio.macentrega.domain.errors.LocationWithoutPickUp
import com.torravio.macentrega.domain.errors.RestaurantNotInTimeError
import com.torravio.macentrega.domain.usecase.location.SaveAddressInDatabaseByLocation
import com.torravio.macentrega.domain.usecase.pickup.CheckRestaurantInTimeUseCase
import com.torravio.macentrega.domain.usecase.pickup.RetrieveNearbyRestaurantsPickUpUseCase
import com.torravio.macentrega.domain.usecase.places.AutocompleteGooglePlacesUseCase
import com.torravio.macentrega.domain.usecase.places.DetailGooglePlaceUseCase
import com.torravio.macentrega.domain.usecase.places.mappers.mapGooglePlacesResultDTOToAddress
import com.torravio.macentrega.domain.usecase.places.utils.generateSessionToken
import com.torravio.macentrega.dto.AddressDTO
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.ui.device.LocationHandler

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RestaurantListPresenter(private val autocompleteGooglePlacesUseCase: AutocompleteGooglePlacesUseCase,
                              private val detailGooglePlaceUseCase: DetailGooglePlaceUseCase,
                              private val retrieveNearbyRestaurantsUseCase: RetrieveNearbyRestaurantsPickUpUseCase,
                              private val checkRestaurantInTimeUseCase: CheckRestaurantInTimeUseCase,
                              private val saveAddressInDatabaseByLocation: SaveAddressInDatabaseByLocation,
                              val deviceLocation: LocationHandler,
                              val analyticsManager: AnalyticsManager
) : BasePresenter<RestaurantListView>() {

  /**
   * Address last resolved from a place detail or from the selected restaurant; it stays null on
   * the GPS path until a search or selection happens, and then the analytics params are simply
   * left empty.
   */
  var currentPlace: Address? = null
  /**
   * Created once per presenter and passed to both autocomplete and detail requests, so every
   * search from this presenter shares one token.
   */
  private var sessionToken = generateSessionToken(this::class.java.canonicalName ?: "")
  /**
   * Starts at (0.0, 0.0) and is replaced only by a successful device location fix; a restaurant
   * chosen after a place search is therefore saved with the last device coordinates, or with
   * zeros.
   */
  var currentPoint: Point = Point(0.0, 0.0)

  override fun onViewAttached() {
    view?.initUi()
  }

  /**
   * Entry point for the GPS flow; when location services are off the view is asked to prompt for
   * them and nothing is loaded.
   */
  fun loadNearbyRestaurants() {
    if (deviceLocation.isLocationDeviceActived()) {
      getLocationAndLoadNearbyRestaurants()
    } else {
      view?.askGpsLocation()
    }
  }

  /**
   * Loading is shown first, the location is read on the Default dispatcher, and the result is
   * handled on Main so view calls happen there; on failure only an analytics screen event is sent
   * and loading is hidden.
   */
  private fun getLocationAndLoadNearbyRestaurants() = runBlocking {
    view?.showLoading()
    GlobalScope.launch(Dispatchers.Main) {
      when (val point = withContext(Dispatchers.Default) { deviceLocation.getLocation() }) {
        is Either.Right -> {
          currentPoint = Point(point.value.latitude, point.value.longitude)
          view?.setLocationAddessBar(currentPoint)
          loadNearbyRestaurants(currentPoint)
        }
        is Either.Left -> {
          analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_ERROR_ANDROID11)
          view?.hideLoading()
        }
      }
    }
  }

  /**
   * The point must be set on the use case before execute, because the use case reads its input
   * from that property. The callback always signals first data and hides loading, then maps the
   * two known coverage errors to their own screens and any other error to a connection message.
   */
  internal fun loadNearbyRestaurants(location: Point) {
    retrieveNearbyRestaurantsUseCase.point = location
    retrieveNearbyRestaurantsUseCase.execute {
      view?.onFirstLoadingData()
      view?.hideLoading()
      when (it) {
        is Either.Right -> view?.showPickUpList(it.value)
        is Either.Left -> {
          when (it.value) {
            LocationWithoutMcDelivery -> showLocationWithoutMcDelivery()
            LocationWithoutPickUp -> showLocationWithoutPickUp()
            else -> view?.showErrorConnection()
          }
        }
      }
    }
  }

  private fun showRestaurantNotInTimeError(restaurantStartTime: String) {
    view?.showRestaurantNotInTimeError(restaurantStartTime)
  }

  private fun showLocationWithoutMcDelivery() {
    val params = HashMap<String, Any>()
    currentPlace?.getAddressLine(0)?.let { params[McDeliveryParams.ADDRESS_NAME.param] = it }
    (if(currentPlace?.thoroughfare != null) currentPlace?.thoroughfare else currentPlace?.adminArea)?.let { params[McDeliveryParams.CITY_NAME.param] = it }
    McEntregaCallbackUtils.getInstance().sendAppFlyerEvent(McDeliveryEvent.NO_FOUND_ADDRESS_VTEX, params)

    view?.showLocationWithoutMcDelivery()
  }

  /**
   * Sends the same event with the same params as showLocationWithoutMcDelivery; only the view
   * message differs.
   */
  private fun showLocationWithoutPickUp() {
    val params = HashMap<String, Any>()
    currentPlace?.getAddressLine(0)?.let { params[McDeliveryParams.ADDRESS_NAME.param] = it }
    (if(currentPlace?.thoroughfare != null) currentPlace?.thoroughfare else currentPlace?.adminArea)?.let { params[McDeliveryParams.CITY_NAME.param] = it }
    McEntregaCallbackUtils.getInstance().sendAppFlyerEvent(McDeliveryEvent.NO_FOUND_ADDRESS_VTEX, params)
    view?.showLocationWithoutPickUp()
  }

  /**
   * Null or empty predictions show the empty view instead of refreshing the list.
   */
  fun callAutocompleteGooglePlaces(textToSearch: String, countryCode: String) {
    autocompleteGooglePlacesUseCase.textToSearch = textToSearch
    autocompleteGooglePlacesUseCase.countryCode = countryCode
    autocompleteGooglePlacesUseCase.sessionToken = sessionToken

    autocompleteGooglePlacesUseCase.execute {
      when (it) {
        is Either.Right -> {
          if (!it.value.predictions.isNullOrEmpty()) view?.refreshAddressList(it.value.predictions!!)
          else view?.showEmptyView()
        }
        is Either.Left -> view?.showAutocompleteError()
      }
    }
  }

  /**
   * Loading is hidden here only on error; on success the callback of loadNearbyRestaurants hides
   * it.
   */
  fun callGooglePlacesDetail(placeId: String) {
    view?.showLoading()
    detailGooglePlaceUseCase.placeId = placeId
    detailGooglePlaceUseCase.sessionToken = sessionToken

    detailGooglePlaceUseCase.execute {
      when (it) {
        is Either.Right -> {
          // currentPlace is set before the restaurant search so that any coverage error event
          // reports the searched address.
          currentPlace = mapGooglePlacesResultDTOToAddress(it.value)
          loadNearbyRestaurants(Point(currentPlace!!.latitude, currentPlace!!.longitude))
        }
        is Either.Left -> {
          view?.hideLoading()
          view?.showAutocompleteError()
        }
      }
    }
  }

  fun checkRestaurantInTime(pickupRestaurant: PickupRestaurant, addressText: String) {
    view?.showLoading()
    currentPlace = mapGooglePlacesResultDTOToAddress(pickupRestaurant.pickupPoints.address)
    currentPlace?.setAddressLine(0, addressText)
    checkRestaurantInTimeUseCase.slasDTO = pickupRestaurant.slasList

    checkRestaurantInTimeUseCase.execute {
      view?.hideLoading()
      when (it) {
        is Either.Right -> {
          // Only on success is the address saved as a pickup order and the categories page opened
          // with the use case result.
          saveAddressInPickUpOrder(pickupRestaurant.pickupPoints.address)
          view?.callCategoriesPage(it.value, true)
        }
        is Either.Left -> {
          when (it.value) {
            // The object match selects the case, and the cast recovers the start time shown to the
            // user.
            RestaurantNotInTimeError -> showRestaurantNotInTimeError((it.value as RestaurantNotInTimeError).restaurantStartTime)
            else -> view?.showErrorConnection()
          }
        }
      }
    }
  }

  /**
   * Coordinates come from currentPoint while the address comes from the restaurant DTO; execute is
   * called without a callback, so no result is handled here.
   */
  private fun saveAddressInPickUpOrder(addressDto: AddressDTO){
    saveAddressInDatabaseByLocation.latitude = currentPoint.lat
    saveAddressInDatabaseByLocation.longitude = currentPoint.lng
    saveAddressInDatabaseByLocation.isPickUpOrder = true
    saveAddressInDatabaseByLocation.addressDto = addressDto
    saveAddressInDatabaseByLocation.execute()
  }
}
