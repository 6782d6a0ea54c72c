/*
 * Lists the states the home content can be in as a closed set, so a `when` over it can be
 * exhaustive. Most states are singletons without data. Only Empty and WithCategoriesEmitted carry
 * data, and both expose a CartStatus through WithCartStatus.
 */
package com.norvevex.mcdonalds.home_domain.ecommerce

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

sealed class HomeContent {

    object Idle: HomeContent()
    object RestaurantNotAvailable: HomeContent()
    object RestaurantNotLoyalty: HomeContent()
    object LoyaltyProductsEmpty: HomeContent()
    object LoyaltyProducts : HomeContent()
    object RestaurantClosed : HomeContent()
    object RidersNotAvailable: HomeContent()
    object NetworkError: HomeContent()
    data class Empty(override val cartStatus: CartStatus): HomeContent(), WithCartStatus
    data class WithCategoriesEmitted(
        override val cartStatus: CartStatus,
        val restaurant: Restaurant,
    ): HomeContent(), WithCartStatus

}
