/*
 * A suspend action that hands its stored delivery type and loyalty-restaurant flag to the view
 * model's goToSelection, running in the caller's coroutine.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.CoroutineScope

internal class ClearCacheNavigationAction(
    private val viewModel: MainHeaderViewModel,
    private val type: DeliveryType,
    private val mustShowLoyaltyRestaurant: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.goToSelection(
            type,
            mustShowLoyaltyRestaurant
        )
    }
}
