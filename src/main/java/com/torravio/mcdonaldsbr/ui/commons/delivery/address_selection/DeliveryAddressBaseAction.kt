/*
 * Contract a delivery-address screen implements to receive taps on searched or favourite addresses
 * and every change of the search text.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress

interface DeliveryAddressBaseAction {
    fun onItemClicked(addressSearched: AddressSearched)
    fun onFavouriteAddressClicked(favoriteAddress: FavoriteAddress)
    fun onSearchAddress(text: String)
}
