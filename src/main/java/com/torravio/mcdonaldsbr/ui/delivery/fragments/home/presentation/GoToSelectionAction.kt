/*
 * Callback that dispatches a go-to-selection UI action carrying the delivery type fixed at
 * construction, so every call from one instance requests the same type.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiAction

internal class GoToSelectionAction(
    private val viewModel: HomeDeliveryViewModel,
    private val type: DeliveryType
) : Function0<Unit> {
    override fun invoke() =
        viewModel.dispatchAction(UiAction.GoToSelection(type))
}
