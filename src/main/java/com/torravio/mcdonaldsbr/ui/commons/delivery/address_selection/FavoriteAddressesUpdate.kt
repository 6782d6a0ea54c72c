/*
 * State reducer that replaces addressList with a given address list, mapped through
 * toFavoriteAddress using the model's userAddress.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_ui.mappers.toFavoriteAddress

internal class FavoriteAddressesUpdate(private val addresses: List<Address>, private val model: DeliveryAddressWithHeaderViewModel) :
    (DeliveryAddressWithHeaderViewModel.UiState) -> DeliveryAddressWithHeaderViewModel.UiState {
    /**
     * Unlike FavoriteAddressesLoaded, the addresses are fixed at construction; only userAddress is
     * read from the model at invocation.
     */
    override fun invoke(state: DeliveryAddressWithHeaderViewModel.UiState): DeliveryAddressWithHeaderViewModel.UiState =
        state.copy(addressList = addresses.toFavoriteAddress(model.userAddress))
}
