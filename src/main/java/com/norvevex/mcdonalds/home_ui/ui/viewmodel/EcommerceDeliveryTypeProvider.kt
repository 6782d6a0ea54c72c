/*
 * Supplies, on demand, the delivery type held in the view model's ecommerce state, subject to the
 * restaurant-selection and hasOnlyMop flags.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal class EcommerceDeliveryTypeProvider(
    private val model: SearchRestaurantViewModel,
    private val hasSelectedRestaurant: Boolean,
    private val hasOnlyMop: Boolean,
) : () -> DeliveryType? {
    override fun invoke(): DeliveryType? {
        // The type is null when ecommerceState is null or when both flags are false.
        return model.ecommerceState?.type.takeIf {
            hasSelectedRestaurant || hasOnlyMop
        }
    }
}
