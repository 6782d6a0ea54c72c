/*
 * Stores one opening period as open and close time strings, null by default.
 */
package com.torravio.domain.restaurants

data class RestaurantHours(
    val hourOpen: String? = null,
    val hourClose: String? = null
)
