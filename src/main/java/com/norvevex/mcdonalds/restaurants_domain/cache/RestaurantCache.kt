/*
 * Mutable holder for the selected delivery and pick-up restaurants; both start null, and clear()
 * resets both to null.
 */
package com.norvevex.mcdonalds.restaurants_domain.cache

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class RestaurantCache(
    var selectedDlvRestaurant: Restaurant? = null,
    var selectedPickUpRestaurant: Restaurant? = null,
) {
    fun clear() {
        selectedPickUpRestaurant = null
        selectedDlvRestaurant = null
    }
}
