/*
 * Models four outcomes for the home content: categories with their restaurant, empty, restaurant
 * not available, or network error. Only WithCategories and Empty implement WithCartStatus, so only
 * those two carry a CartStatus.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.Category
import com.torravio.domain.restaurants.Restaurant

sealed class HomeContent {
    data class WithCategories(
        val categories: List<Category>,
        val featuredCategories: FeaturedCategories,
        override val cartStatus: CartStatus,
        val restaurant: Restaurant
    ) : WithCartStatus, HomeContent()

    data class Empty(
        override val cartStatus: CartStatus
    ) : WithCartStatus, HomeContent()

    object RestaurantNotAvailable : HomeContent()

    object NetworkError : HomeContent()
}
