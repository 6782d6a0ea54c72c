/*
 * A place autocomplete suggestion held as four strings, an AddressSearched keyed by placesId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import com.norvevex.mcdonalds.location_domain.AddressSearched

data class PredictedAddress(
    val placesId: String,
    val address: String,
    val complementAddress: String,
    val distance: String
) : AddressSearched(placesId)
