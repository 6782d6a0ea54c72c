/*
 * Adds and removes favorite restaurant codes on a User by rebuilding its per-country favorite
 * groups and returning a user copy with the new list.
 */
package com.torravio.domain.data_extensions

import com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.FavoriteRestaurantCode
import com.norvevex.mcdonalds.user_domain.User

fun User.addFavoriteRestaurant(restaurantCode: String): User =
    this.favoriteRestaurants.toMutableList().run {
        // Only the first group matching the user's country is replaced in the copied list, and a
        // code already present is appended again.
        val currentCountryRestaurants = find { it.country == country }?.apply {
            set(
                indexOf(this),
                this.copy(favorites = favorites + FavoriteRestaurantCode(restaurantCode))
            )
        }
        if (currentCountryRestaurants == null) {
            add(FavoriteCountryRestaurant(country, listOf(FavoriteRestaurantCode(restaurantCode))))
        }
        this@addFavoriteRestaurant.copy(favoriteRestaurants = this)
    }

fun User.removeFavoriteRestaurant(restaurantCode: String): User =
    this.favoriteRestaurants.map {
        // Every group holding the code loses it, and groups left empty stay in the list.
        if (it.favorites.any { favorite -> favorite.code == restaurantCode }) {
            it.copy(favorites = it.favorites.filter { favorite -> favorite.code != restaurantCode })
        } else it
    }.run {
        copy(favoriteRestaurants = this)
    }
