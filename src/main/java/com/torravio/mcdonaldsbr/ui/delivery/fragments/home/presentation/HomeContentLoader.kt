/*
 * Builds the delivery home screen's content as one HomeContent value by checking connectivity,
 * fetching the selected restaurant, checking its availability, and then loading categories, the
 * featured category and cart status. Each failed check returns early with its own HomeContent
 * case.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.RestaurantAvailability
import com.torravio.domain.restaurants.Restaurant
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.products.GetCategoriesUseCase
import com.torravio.usecases.delivery.products.GetFeaturedCategoryUseCase
import com.torravio.usecases.delivery.restaurants.GetRestaurantAvailabilityUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.torravio.usecases.hardware.CheckOnlineUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

class HomeContentLoader(
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getCategories: GetCategoriesUseCase,
    private val getFeaturedCategory: GetFeaturedCategoryUseCase,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
    private val getCart: GetCartUseCase,
    private val checkOnline: CheckOnlineUseCase
) {

    suspend fun load(): HomeContent {
        // Going offline short-circuits before any restaurant or category calls are made.
        if (!checkOnline()) return HomeContent.NetworkError

        // The failure branch returns from load itself with RestaurantNotAvailable, and the success
        // branch unwraps the restaurant.
        val restaurant = getSelectedRestaurant(update = true).fold(
            { return HomeContent.RestaurantNotAvailable },
            { it }
        )

        return when (getRestaurantAvailability(restaurant.id)) {
            // A Closed restaurant still loads its categories, exactly as an Available one does.
            RestaurantAvailability.Available,
            RestaurantAvailability.Closed -> loadCategories(restaurant)
            RestaurantAvailability.NotAvailable -> HomeContent.RestaurantNotAvailable
        }
    }

    private suspend fun loadCategories(restaurant: Restaurant): HomeContent =
        coroutineScope {
            // Computed before the categories so that the Empty result also carries cart status,
            // whose second flag is always the inverse of the first.
            val validCart = isCartValid(restaurant)

            val categories = getCategories(restaurant.id).fold(
                {
                    // Returns from coroutineScope, so a failed category fetch yields Empty instead
                    // of throwing.
                    return@coroutineScope HomeContent.Empty(
                        CartStatus(validCart, !validCart)
                    )
                },
                { it }
            )

            // Awaited at once, so this runs after getCategories finishes.
            val featuredCategory = async { getFeaturedCategory(restaurant.id) }.await()
            // A failed featured fetch gives FeaturedCategories wrapping null.
            val featured = FeaturedCategories(featuredCategory.orNull())

            HomeContent.WithCategories(
                categories = categories,
                featuredCategories = featured,
                cartStatus = CartStatus(validCart, !validCart),
                restaurant = restaurant
            )
        }

    // A missing cart, or one without a restaurant, counts as valid.
    private suspend fun isCartValid(restaurant: Restaurant): Boolean {
        // For restaurant id 7, a cart for 7 is valid and a cart for 9 is not.
        return getCart()
            .firstOrNull()
            ?.restaurantId
            ?.let { restaurantId -> restaurantId == restaurant.id }
            ?: true
    }
}
