/*
 * Holds a restaurant's opening hours, one nullable entry per weekday; a day with no entry is
 * simply null.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

data class ApiRestaurantHourDaysResponse(
    val monday: ApiRestaurantHourResponse?,
    val tuesday: ApiRestaurantHourResponse?,
    val wednesday: ApiRestaurantHourResponse?,
    val thursday: ApiRestaurantHourResponse?,
    val friday: ApiRestaurantHourResponse?,
    val saturday: ApiRestaurantHourResponse?,
    val sunday: ApiRestaurantHourResponse?
)
