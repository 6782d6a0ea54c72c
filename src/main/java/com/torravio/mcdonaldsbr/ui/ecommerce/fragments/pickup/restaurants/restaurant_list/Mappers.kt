/*
 * Prepares restaurant lists for the pickup screen by setting each restaurant's favourite flag and
 * info status, then ordering by distance with favourites and active special events first. Each
 * function returns a new list built with map and copy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.mcdonaldsbr.extensions.orderByDistance
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.mappers.knowInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.user_domain.User

/**
 * With no user, every restaurant is marked not favourite. When allowOrderRestaurantClose is true,
 * every status is forced to Open and areaTime is not used.
 */
internal fun List<Restaurant>.sortByDistanceAndSetFavourites(
    location: Point,
    user: User?,
    areaTime: Double,
    allowOrderRestaurantClose: Boolean
) = this.map {
    it.copy(
        isFavorite = user?.isRestaurantFavorite(it.code).orFalse(),
        infoStatus = if (allowOrderRestaurantClose) RestaurantInfoStatus.Open else it.knowInfoStatus(areaTime)
    )
}.sortByDistanceAndFavorites(location)

internal fun List<Restaurant>.checkRestaurantInfoStatus(
    areaTime: Double,
    allowOrderRestaurantClose: Boolean
) = this.map {
    it.copy(infoStatus = if (allowOrderRestaurantClose) RestaurantInfoStatus.Open else it.knowInfoStatus(areaTime))
}

/**
 * sortedByDescending is stable, so later sorts keep earlier order among ties: active special
 * events first, then favourites, with distance order kept inside each group.
 */
internal fun List<Restaurant>.sortByDistanceAndFavorites(location: Point) =
    this.orderByDistance(location)
        .sortedByDescending { it.isFavorite }
        .sortedByDescending { it.specialEvent?.active.orFalse() }

/**
 * Only the entry with a matching code is replaced, using this restaurant's own flag flipped, where
 * null counts as false and becomes true.
 */
internal fun Restaurant.changeFavorite(currentRestaurants: List<Restaurant>) =
    currentRestaurants.map { item ->
        if (this.code == item.code) this.copy(isFavorite = !this.isFavorite.orFalse())
        else item
    }

/**
 * A blank neighborhood yields just the city; otherwise the two are joined as "neighborhood, city".
 */
internal fun Restaurant.completeCity() =
    if (this.neighborhood.isBlank()) this.city
    else "${this.neighborhood}, ${this.city}"
