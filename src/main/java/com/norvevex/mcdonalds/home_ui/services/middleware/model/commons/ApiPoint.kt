/*
 * Carries a latitude and longitude pair, either of which may be absent (null).
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.commons

data class ApiPoint(
    val lat: Double?,
    val lng: Double?
)
