/*
 * Fills the model's restaurant list from its latest restaurants, looked up by id for pick-up and
 * sorted by latest order.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal suspend fun loadRestaurantList(model: SearchRestaurantViewModel) {
    // A null or empty latestRestaurants skips the lookup and yields an empty list, and a null
    // lookup result is sorted as empty.
    model.restaurantList = model.latestRestaurants
        ?.takeIf { it.isNotEmpty() }
        ?.run {
            (model.getRestaurantsLiteById(
                DeliveryType.PickUp,
                this.map { it.restaurantId }) ?: emptyList())
                .sortedByLatestOrderRestaurant(this)
        } ?: listOf()
}
