/*
 * Immutable value of four required strings; equality compares all four.
 */
package com.torravio.domain.location

data class AutocompletePredicted(
    val placesId: String,
    val address: String,
    val complementAddress: String,
    val distance: String,
)
