/*
 * Holds one optional opening and closing pair for each weekday from Monday to Sunday, and any day
 * may be null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

data class ApiRestaurantHourDaysResponse(
    val monday: ApiRestaurantHourResponse?,
    val tuesday: ApiRestaurantHourResponse?,
    val wednesday: ApiRestaurantHourResponse?,
    val thursday: ApiRestaurantHourResponse?,
    val friday: ApiRestaurantHourResponse?,
    val saturday: ApiRestaurantHourResponse?,
    val sunday: ApiRestaurantHourResponse?
)
