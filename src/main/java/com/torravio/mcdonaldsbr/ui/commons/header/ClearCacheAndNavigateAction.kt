/*
 * Wraps a single view-model call as a no-argument callback, with the delivery type and
 * loyalty-restaurant flag fixed at construction.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal class ClearCacheAndNavigateAction(
    private val model: MainHeaderViewModel,
    private val type: DeliveryType,
    private val mustShowLoyaltyRestaurant: Boolean
) : () -> Unit {
    override fun invoke() {
        model.clearCacheAndNavigate(type, mustShowLoyaltyRestaurant)
    }
}
