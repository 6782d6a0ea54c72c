/*
 * Reducer that stores the delivery toggle setup in the state and sets deliveryActive from the
 * e-commerce configuration.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.data_extensions.orTrue
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi

internal class ToggleAndDeliveryState(private val toggleSetup: DeliveryTypeToggleUi, private val config: EcommerceConfiguration?) : (RestaurantSelectionViewModel.UiState) -> RestaurantSelectionViewModel.UiState {
    /**
     * isDeliveryActived is read through a safe call, so a null config yields null before orTrue
     * turns it into the Boolean stored in deliveryActive.
     */
    override fun invoke(state: RestaurantSelectionViewModel.UiState): RestaurantSelectionViewModel.UiState =
        state.copy(toggleDeliveryConfig = toggleSetup, deliveryActive = config?.isDeliveryActived.orTrue())
}
