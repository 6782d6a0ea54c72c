/*
 * Defines a closed set of states; only the two data variants implement WithCartStatus and carry a
 * cart status, one also a restaurant.
 */
package com.torravio.domain.delivery

import com.torravio.domain.restaurants.Restaurant

sealed class HomeContent {
    data class WithCategoriesEmitted(
            override val cartStatus : CartStatus,
            val restaurant: Restaurant): HomeContent(), WithCartStatus
    data class Empty(
        override val cartStatus : CartStatus): HomeContent(), WithCartStatus
    /**
     * Object states carry no data and expose no cart status.
     */
    object RestaurantNotAvailable: HomeContent()
    object RidersNotAvailable: HomeContent()
    object RestaurantClosed: HomeContent()
    object LoyaltyProducts: HomeContent()
    object LoyaltyProductsEmpty: HomeContent()
    object RestaurantNotLoyalty: HomeContent()
    object NetworkError: HomeContent()
    object Idle: HomeContent()
}
