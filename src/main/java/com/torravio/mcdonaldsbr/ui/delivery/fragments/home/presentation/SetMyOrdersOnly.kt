/*
 * Reducer that ends loading, replaces the delivery list with the single My Orders item and sets
 * raw to false, leaving the error flag unchanged.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal object SetMyOrdersOnly : Function1<UiState, UiState> {
    override fun invoke(it: UiState) =
        it.copy(
            isLoading = false,
            deliveryItems = listOf(MyOrdersHomeDeliveryItem(MyOrdersHomeDeliveryId)),
            raw = false
        )
}
