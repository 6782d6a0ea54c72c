/*
 * Holds service hours for each channel (delivery, restaurant, table, mcAuto, parking); each
 * channel is nullable, so an absent one stays null.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

data class ApiServiceHoursResponse(
    val delivery: ApiRestaurantHourDaysResponse?,
    val restaurant: ApiRestaurantHourDaysResponse?,
    val table: ApiRestaurantHourDaysResponse?,
    val mcAuto: ApiRestaurantHourDaysResponse?,
    val parking: ApiRestaurantHourDaysResponse?
)
