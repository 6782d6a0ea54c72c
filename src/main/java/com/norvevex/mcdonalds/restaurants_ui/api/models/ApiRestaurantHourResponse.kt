/*
 * Pairs an opening time with a closing time, both kept as nullable strings that are not parsed.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

data class ApiRestaurantHourResponse(
    val hourOpen: String?,
    val hourClose: String?
)
