/*
 * A serializable latitude and longitude pair, each defaulting to 0.0.
 */
package com.torravio.mcdonalds.core.domain.model

import java.io.Serializable

data class Geolocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Serializable {

    /**
     * True only when both values are 0.0, which are the defaults.
     */
    fun isEmpty(): Boolean {
        return latitude == 0.0 && longitude == 0.0
    }
}
