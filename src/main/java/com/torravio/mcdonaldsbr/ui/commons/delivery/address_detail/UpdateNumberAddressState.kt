/*
 * A UiState reducer that sets location to pointLoc through copy. Its effect on state is the same
 * as UpdateAddressState's.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.norvevex.mcdonalds.location_domain.Point

internal class UpdateNumberAddressState(private val pointLoc: Point) : (AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
    override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState {
        return state.copy(
            location = pointLoc,
        )
    }
}
