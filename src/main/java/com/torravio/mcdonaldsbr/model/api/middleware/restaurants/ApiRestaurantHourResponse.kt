/*
 * One day's opening and closing times, kept as unparsed nullable strings.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

data class ApiRestaurantHourResponse(
    val hourOpen: String?,
    val hourClose: String?
)
