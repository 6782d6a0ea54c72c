/*
 * Reducer that reads the view model's current order at invocation time; no order, or an order that
 * maps to null, clears the status.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal class SetCurrentOrderStatus(
    private val viewModel: HomeDeliveryViewModel
) : Function1<UiState, UiState> {
    override fun invoke(it: UiState) =
        it.copy(currentOrderStatus = viewModel.currentOrder?.toCurrentOrderStatus())
}
