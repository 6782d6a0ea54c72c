/*
 * Extension functions that prepare restaurant lists for display. Each restaurant gets its
 * favourite flag from the user and an opening status. The list is then ordered by distance from a
 * point when one is given, or by normalized name when it is not. Favourites are moved to the front
 * by a stable sort. Toggling a favourite returns a new list in which only the matching restaurant
 * is replaced.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.stripAccents
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.mappers.knowInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.extensions.orderByDistance
import com.norvevex.mcdonalds.user_domain.User

/**
 * When allowOrderRestaurantClose is true, every restaurant is marked Open and areaTime is ignored.
 * A null user leaves every isFavorite false.
 */
fun List<Restaurant>.sortByDistanceAndSetFavourites(
    location: Point?,
    user: User?,
    areaTime: Double,
    allowOrderRestaurantClose: Boolean
): List<Restaurant> = map {
    it.copy(
        isFavorite = user?.isRestaurantFavorite(it.code).orFalse(),
        infoStatus = if (allowOrderRestaurantClose) RestaurantInfoStatus.Open else it.knowInfoStatus(areaTime)
    )
}.sortRestaurants(location)

fun List<Restaurant>.sortRestaurants(point: Point?): List<Restaurant> =
    point?.let { sortByDistanceAndFavorites(it) }.orElse {
        sortByRestNameAndFavorites()
    }

fun List<Restaurant>.checkRestaurantInfoStatus(
    areaTime: Double,
    allowOrderRestaurantClose: Boolean
): List<Restaurant> = map {
    it.copy(infoStatus = if (allowOrderRestaurantClose) RestaurantInfoStatus.Open else it.knowInfoStatus(areaTime))
}

fun List<Restaurant>.sortByRestNameAndFavorites(): List<Restaurant> =
    sortedWith(
        Comparator { currentRestaurant, nextRestaurant ->
            val currentRestaurantName =
                currentRestaurant.name.trim().stripAccents().lowercase()
            val nextRestaurantName = nextRestaurant.name.trim().stripAccents().lowercase()
            compareValues(currentRestaurantName, nextRestaurantName)
        }
    ).sortByFavorites()

fun List<Restaurant>.sortByDistanceAndFavorites(location: Point): List<Restaurant> =
    orderByDistance(location).sortByFavorites()

// Favorites first; the sort is stable, so the previous order is kept within each group.
fun List<Restaurant>.sortByFavorites(): List<Restaurant> =
    this.sortedWith(
        Comparator { currentRestaurant, nextRestaurant ->
            compareValues(nextRestaurant.isFavorite, currentRestaurant.isFavorite)
        }
    )

/**
 * Matches by code. The replacement is a copy of this receiver, not of the list item, with its flag
 * inverted. A null flag counts as false, so it becomes true. All other items are returned
 * unchanged.
 */
fun Restaurant.changeFavorite(currentRestaurants: List<Restaurant>): List<Restaurant> = currentRestaurants.map {
    if (code == it.code)
        copy(isFavorite = !isFavorite.orFalse())
    else it
}

/**
 * A blank neighborhood gives just the city. Otherwise the result is "neighborhood, city".
 */
fun Restaurant.completeCity(): String = if (neighborhood.isBlank().not()) "$neighborhood, $city" else city
