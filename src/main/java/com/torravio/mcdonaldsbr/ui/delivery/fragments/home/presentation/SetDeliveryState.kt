/*
 * Reducer that stores the given delivery state and ends loading, leaving the error flag and all
 * other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.DeliveryState
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal class SetDeliveryState(
    private val state: DeliveryState
) : Function1<UiState, UiState> {
    override fun invoke(it: UiState) =
        it.copy(isLoading = false, deliveryState = state)
}
