/*
 * Latitude and longitude pair; Gson leaves either null when the JSON omits it.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

data class ApiCoordinates(
    val lat: Double?,
    val lng: Double?)
