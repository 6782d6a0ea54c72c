/*
 * Confirming a favorite address passes it unchanged to the view model's saveFavoriteAndGoBack.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.location_domain.Address

internal fun DeliveryAddressWithHeaderViewModel.confirmFavoriteAddress(address: Address) {
    saveFavoriteAndGoBack(address)
}
