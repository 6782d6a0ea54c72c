/*
 * Groups weekly hour tables for five services, each of them nullable and sharing the same per-day
 * shape.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

data class ApiServiceHoursResponse(
    val delivery:   ApiRestaurantHourDaysResponse?,
    val restaurant: ApiRestaurantHourDaysResponse?,
    val table:      ApiRestaurantHourDaysResponse?,
    val mcAuto:     ApiRestaurantHourDaysResponse?,
    val parking:    ApiRestaurantHourDaysResponse?
)
