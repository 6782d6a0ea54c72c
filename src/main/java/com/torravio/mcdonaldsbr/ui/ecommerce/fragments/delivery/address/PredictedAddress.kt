package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

/**
 * placesId is also passed to AddressSearched as its id.
 */
data class PredictedAddress(
    val placesId: String,
    val address: String,
    val complementAddress: String,
    val distance: String
) : AddressSearched(placesId)
