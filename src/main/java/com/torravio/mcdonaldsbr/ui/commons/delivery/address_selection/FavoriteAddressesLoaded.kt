/*
 * State reducer that rebuilds addressList from the view model's favoriteAddresses, mapped with
 * toFavoriteAddress against its userAddress.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.location_ui.mappers.toFavoriteAddress

internal class FavoriteAddressesLoaded(private val model: DeliveryAddressWithHeaderViewModel) :
    (DeliveryAddressWithHeaderViewModel.UiState) -> DeliveryAddressWithHeaderViewModel.UiState {

    /**
     * Both values are read from the model when the reducer runs, not when it is constructed.
     */
    override fun invoke(state: DeliveryAddressWithHeaderViewModel.UiState): DeliveryAddressWithHeaderViewModel.UiState =
        state.copy(addressList = model.favoriteAddresses.toFavoriteAddress(model.userAddress))

}
