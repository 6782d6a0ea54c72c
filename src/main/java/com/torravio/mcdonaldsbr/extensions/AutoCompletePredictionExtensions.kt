/*
 * Gives a prediction's distance in kilometres, so 1500 m gives 1.5, or null when absent.
 */
package com.torravio.mcdonaldsbr.extensions

import com.google.android.libraries.places.api.model.AutocompletePrediction

fun AutocompletePrediction.distanceInKms() = this.distanceMeters?.toDouble()?.div(1000)
