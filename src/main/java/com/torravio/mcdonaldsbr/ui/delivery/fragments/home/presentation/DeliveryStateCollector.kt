/*
 * Receives each delivery state from a flow and hands it to the view model, recording its type
 * first and then updating the UI state.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.DeliveryState

import kotlinx.coroutines.flow.FlowCollector

class DeliveryStateCollector(
    private val viewModel: HomeDeliveryViewModel
) : FlowCollector<DeliveryState> {
    override suspend fun emit(value: DeliveryState) {
        viewModel.deliveryType = value.type
        viewModel.setState(SetDeliveryState(value))
    }
}
