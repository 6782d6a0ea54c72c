/*
 * State reducer that puts a given list of search results into addressList, replacing the list the
 * state held before.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import com.norvevex.mcdonalds.location_domain.AddressSearched

internal class SearchResultsUpdate(private val list: List<AddressSearched>) :
    (DeliveryAddressWithHeaderViewModel.UiState) -> DeliveryAddressWithHeaderViewModel.UiState {
    override fun invoke(state: DeliveryAddressWithHeaderViewModel.UiState): DeliveryAddressWithHeaderViewModel.UiState =
        state.copy(addressList = list)

}
