/*
 * Holds an address search result whose placesId is also passed up as its AddressSearched id;
 * distance is kept as text.
 */
package com.norvevex.mcdonalds.location_domain

data class PredictedAddress(
    val placesId: String,
    val address: String,
    val complementAddress: String,
    val distance: String,
) : AddressSearched(placesId)
