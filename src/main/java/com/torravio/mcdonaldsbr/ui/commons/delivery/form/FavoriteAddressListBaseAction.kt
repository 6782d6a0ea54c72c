/*
 * Callbacks through which a favorite address list reports an item click and a favorite click to
 * its host.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form

import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress

interface FavoriteAddressListBaseAction {
    fun onItemClicked(address: AddressSearched)
    fun onFavoriteClicked(address: FavoriteAddress)
}
