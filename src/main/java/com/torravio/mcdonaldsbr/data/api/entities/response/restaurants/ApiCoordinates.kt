/*
 * Restaurant location as latitude and longitude; either may be null.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

data class ApiCoordinates(
    val lat: Double?,
    val lng: Double?
)
