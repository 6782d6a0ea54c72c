/*
 * A UiState reducer that replaces location with the given point through copy and leaves all other
 * fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.norvevex.mcdonalds.location_domain.Point

internal class UpdateAddressState(private val point: Point) : (AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
    override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState {
        return state.copy(location = point)
    }
}
