/*
 * Turns each emitted ecommerce state into header state. It stores the raw state first, then builds
 * header UI with a loyalty flag, or uses an empty address model when neither a pickup restaurant
 * nor a delivery address is set.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.utils.isNull
import com.norvevex.mcdonalds.home_ui.ui.compose.header.MainHeaderAddressUi
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.FlowCollector

internal class EcommerceStateCollector(
    private val viewModel: MainHeaderViewModel
) : FlowCollector<EcommerceState> {

    override suspend fun emit(state: EcommerceState) {
        viewModel.updateState { copy(ecommerceState = state) }

        // Both the restaurant and the view model config must report loyalty, and a null on either
        // side counts as false; for example, a loyal restaurant with a null config gives false.
        val isLoyaltyRestaurant =
            (state.pickUpRestaurant?.loyalty.orFalse() && viewModel.config?.loyalty.orFalse())
        val mainHeaderUi = state.toMainHeaderUi(isLoyaltyRestaurant)

        // Without a pickup restaurant and a delivery address the header falls back to an empty address
        (state.pickUpRestaurant.isNull() && state.deliveryAddress.isNull())
            .doIfFalse { viewModel.updateState { copy(mainHeaderUi = mainHeaderUi) } }
            .orElse { viewModel.updateState { copy(mainHeaderUi = MainHeaderAddressUi()) } }
    }
}
