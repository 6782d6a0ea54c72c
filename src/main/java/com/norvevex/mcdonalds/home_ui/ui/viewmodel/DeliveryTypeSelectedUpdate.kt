/*
 * Builds a state reducer that copies the given UiState with deliveryType replaced by the type
 * fixed at construction.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal class DeliveryTypeSelectedUpdate(private val type: DeliveryType) :
    (SearchRestaurantViewContract.UiState) -> SearchRestaurantViewContract.UiState {
    override fun invoke(state: SearchRestaurantViewContract.UiState): SearchRestaurantViewContract.UiState {
        return state.copy(deliveryType = type)
    }
}
