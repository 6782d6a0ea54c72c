/*
 * Holds one period as open and close strings, both defaulting to null.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class RestaurantHours(
        val hourOpen: String? = null,
        val hourClose: String? = null
)
