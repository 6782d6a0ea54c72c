/*
 * Supplies the ecommerce state's delivery type only while a restaurant is selected.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal class SelectedDeliveryTypeProvider(
    private val model: SearchRestaurantViewModel,
    private val hasSelectedRestaurant: Boolean
) : () -> DeliveryType? {
    override fun invoke(): DeliveryType? {
        // Unlike EcommerceDeliveryTypeProvider, this check ignores hasOnlyMop, and a null
        // ecommerceState gives null.
        return model.ecommerceState?.type.takeIf { hasSelectedRestaurant }
    }
}
