/*
 * A latitude and longitude pair, both nullable, used by both restaurant models.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

data class ApiGeneralCoordinates(
    val lat: Double?,
    val lng: Double?
)
