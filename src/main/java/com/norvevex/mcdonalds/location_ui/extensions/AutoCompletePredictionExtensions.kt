/*
 * Converts a prediction's distance from meters to kilometers, e.g. 2500 to 2.5, or null.
 */
package com.norvevex.mcdonalds.location_ui.extensions

import com.google.android.libraries.places.api.model.AutocompletePrediction

fun AutocompletePrediction.distanceInKms(): Double? {
    return distanceMeters?.toDouble()?.div(1000)
}
