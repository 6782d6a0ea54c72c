@file:JvmName("SearchRestaurantViewModelKt")

package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

// Orders restaurants by the position of their order in the most-recent-first order list;
// restaurants without an order get index -1.
internal fun List<Restaurant>.sortedByLatestOrderRestaurant(
    latestRestaurantOrder: List<LatestRestaurantOrder>
) = this.sortedWith(
    Comparator { o1, o2 ->
        val firstIndex = latestRestaurantOrder.sortedByDescending { it.lastUsed }
            .indexOfFirst { it.restaurant?.code == o1.code }
        // The order list is re-sorted for every comparison. Equal lastUsed values keep their list
        // order.
        val secondIndex = latestRestaurantOrder.sortedByDescending { it.lastUsed }
            .indexOfFirst { it.restaurant?.code == o2.code }
        // Ascending indexes put unordered restaurants (-1) first. For example, with orders for A
        // (newest) and B, the result is C, A, B.
        compareValues(firstIndex, secondIndex)
    })
