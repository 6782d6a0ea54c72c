/*
 * Turns domain restaurants and addresses into home-screen UI items, and adds small helpers for
 * favourite codes and the greeting name. Restaurants optionally get distances recomputed from the
 * current location, then an info status recomputed from the pickup area time in the ecommerce
 * config, before being flagged as selected or favourite. Addresses get favourite, selection,
 * delivery availability and formatted distance worked out one by one. The functions keep no state
 * and depend only on their arguments, with StringsProvider resolving the text.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.extensions.getAreaTime
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.restaurants_domain.mappers.knowInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.extensions.copyWithComputedDistance
import com.norvevex.mcdonalds.restaurants_ui.api.extensions.getDistanceFromAddress
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.getInfoStatusUi
import com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.FavoriteRestaurantCode
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * A single null check on currentLocation controls both recomputing each distance and formatting
 * it, so without a location every item's distance is null. An item is favourite when its code
 * appears in favoriteRestaurants, so an empty list marks none. Items keep the input order.
 */
internal fun List<Restaurant>.toRestaurantUi(
    selectedRestaurant: Restaurant?,
    config: EcommerceConfiguration?,
    currentLocation: Point?,
    favoriteRestaurants: List<FavoriteRestaurantCode>,
    stringsProvider: StringsProvider
): List<LatestRestaurantUiItem> = this
        .let { restaurants ->
            if (currentLocation != null) restaurants.map { it.copyWithComputedDistance(currentLocation) } else restaurants
        }
        .mapNotNull { restaurant ->
            restaurant
                .copy(
                    infoStatus = restaurant.knowInfoStatus(
                        areaTimeInMinutes = config?.getAreaTime(DeliveryType.PickUp).orZero(),
                    ),
                )
                .run {
                    // This runs on the copy with the recomputed infoStatus, so getInfoStatusUi,
                    // called with that copy as receiver, sees the fresh status rather than the one
                    // stored on the original restaurant.
                    LatestRestaurantUiItem(
                        restaurantId = id,
                        alias = alias,
                        address = address,
                        country = country,
                        infoStatus = getInfoStatusUi(
                            config = config,
                            stringsProvider = stringsProvider,
                        ),
                        distance = if (currentLocation != null) distance.toDistanceFormatter() else null,
                        isSelected = id == selectedRestaurant?.id,
                        isFavorite = favoriteRestaurants.any { it.code == this.code },
                    )
                }
                .orElse { null }
        }.toMutableList().toList()

/**
 * The favourite check, the delivery lookup and the distance below all work on the current address,
 * which may be null.
 */
internal fun List<Address?>.toAddressUi(
    selectedAddress: Address?,
    currentLocation: Point?,
    favoriteRestaurants: List<FavoriteAddress>?,
    restaurantAvailabilityCoordinates: List<RestaurantDlvCoordinates>
): List<LatestAddressUiItem> = this
        .mapNotNull { address ->
            address.run {
                // Kotlin binds && tighter than ||, so this is an id match OR (alias match AND same
                // location). The id branch requires this address's id to be non-empty, so an
                // id match only counts when the address itself has an id.
                val isFavorite = favoriteRestaurants?.any {
                    (it.id == address?.id && !address?.id.isNullOrEmpty()) ||
                            (it.alias == address?.alias && !address?.alias.isNullOrBlank()) &&
                            it.location == address?.location
                }

                // The main line shows poiName unless it is blank, and otherwise falls back to the
                // full POI address. Delivery availability takes the first entry whose coordinates
                // exactly equal this address's location. Selection needs both street and location
                // to match selectedAddress.
                LatestAddressUiItem(
                    alias = address?.alias.orEmpty(),
                    address = address?.poiName?.takeIf { it.isNotBlank() }.orElse { address?.getPoiFullAddress() }.orEmpty(),
                    subAddress = address?.getPoiCityLarge().orEmpty(),
                    location = address?.location.orEmpty(),
                    deliveryAvailable = restaurantAvailabilityCoordinates
                        .find { it.coordinates == address?.location }
                        ?.deliveryAvailable.orTrue(),
                    distance = if (currentLocation != null && address != null) address.getDistanceFromAddress(currentLocation).toDistanceFormatter() else null,
                    isSelected = selectedAddress?.street == address?.street && selectedAddress?.location == address?.location,
                    isFavorite = isFavorite.orFalse()
                )
            }.orElse { null }
        }.toMutableList().toList()

/**
 * Returns the favourites of the first entry whose country equals currentCountry. It returns null
 * when no entry matches, for example when the list is empty.
 */
internal fun List<FavoriteCountryRestaurant>.getFavoriteRestaurantCodes(currentCountry: String?) =
    find { it.country == currentCountry }?.favorites

/**
 * An empty or whitespace-only first name is replaced by the localized generic user label.
 */
internal fun User.getLoggedName(stringsProvider: StringsProvider): String {
    return if (firstname.isBlank()) {
        stringsProvider(R.string.user)
    } else firstname
}
