/*
 * Returns a changed copy of a User with favorite restaurant codes or vehicles added or removed,
 * never editing the receiver's lists. The add functions touch only the entry whose country equals
 * the user's current country, creating it when absent. Removal scans every country's entry. Each
 * function edits a copied list and passes it to User.copy.
 */
package com.norvevex.mcdonalds.user_domain.extensions

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
import com.norvevex.mcdonalds.user_domain.FavoriteCountryVehicle
import com.norvevex.mcdonalds.user_domain.FavoriteRestaurantCode
import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_domain.User

fun User.addFavoriteRestaurant(
    restaurantCode: String
): User {
    val favoriteRestaurants = this.favoriteRestaurants.toMutableList()
    // find returns the first entry for the user's country, so any later entries for the same
    // country are left untouched.
    val countryFavoriteRestaurant = this.favoriteRestaurants.find {
        it.country == this.country
    }
    if (countryFavoriteRestaurant != null) {
        val indexOf = favoriteRestaurants.indexOf(countryFavoriteRestaurant)
        // Codes are appended without a duplicate check, so adding 2 to [1, 2] gives [1, 2, 2].
        favoriteRestaurants[indexOf] = countryFavoriteRestaurant.copy(
            favorites = countryFavoriteRestaurant.favorites.plus(
                FavoriteRestaurantCode(
                    code = restaurantCode
                )
            )
        )
    } else {
        favoriteRestaurants.add(
            FavoriteCountryRestaurant(
                country = this.country,
                favorites = listOf(
                    FavoriteRestaurantCode(
                        code = restaurantCode
                    )
                )
            )
        )
        favoriteRestaurants.toList()
    }
    return this.copy(
        favoriteRestaurants = favoriteRestaurants
    )
}

fun User.addFavoriteVehicle(
    favoriteVehicle: FavoriteVehicle
): User {
    val favoriteVehicles = this.favoriteVehicles.toMutableList()
    val countryFavoriteVehicle = this.favoriteVehicles.find {
        it.country == this.country
    }
    // When the current country's list already holds a vehicle with the same item, this block is
    // skipped and the user's vehicles come back unchanged.
    if (!countryFavoriteVehicle?.vehicles?.any {
            it.item == favoriteVehicle.item
        }.orFalse()
    ) {
        if (countryFavoriteVehicle != null) {
            // Only item is taken from the argument when the new FavoriteVehicle is built.
            val indexOf = favoriteVehicles.indexOf(countryFavoriteVehicle)
            // The country's vehicle list is replaced by the new vehicle alone
            favoriteVehicles[indexOf] = countryFavoriteVehicle.copy(
                vehicles = listOf(
                    FavoriteVehicle(
                        item = favoriteVehicle.item
                    )
                )
            )
        } else {
            favoriteVehicles.add(
                FavoriteCountryVehicle(
                    country = this.country,
                    vehicles = listOf(
                        FavoriteVehicle(item = favoriteVehicle.item)
                    )
                )
            )
            favoriteVehicles.toList()
        }
    }
    return this.copy(
        favoriteVehicles = favoriteVehicles
    )
}

fun User.removeFavoriteRestaurant(
    restaurantCode: String
): User {
    // Unlike the add functions, this goes over every country's entry, not just the current
    // country, and drops every occurrence of the code. For example, removing 1 from US [1, 2] and
    // CA [1] gives US [2] and CA [], and the emptied entry stays in the list.
    val favoriteRestaurants = this.favoriteRestaurants.map {
        if (it.favorites.any {
                it.code == restaurantCode
            }
        ) {
            return@map it.copy(
                favorites = it.favorites.filter {
                    it.code != restaurantCode
                }
            )
        }
        // Entries without the code are returned as the same instance.
        return@map it
    }

    return this.copy(
        favoriteRestaurants = favoriteRestaurants
    )
}
