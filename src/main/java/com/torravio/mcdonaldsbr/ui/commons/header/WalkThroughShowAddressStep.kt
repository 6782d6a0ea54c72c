/*
 * Reducer that moves the walkthrough to the address step and also sets the delivery type names
 * supplied at construction.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps

/**
 * It is a class rather than a lambda value, so each instance can hold its own names.
 */
internal class WalkThroughShowAddressStep(private val deliveryTypeNames: DeliveryTypeName) :
    (MainHeaderViewContract.UiState) -> MainHeaderViewContract.UiState {
    override fun invoke(uiState: MainHeaderViewContract.UiState): MainHeaderViewContract.UiState {
        return uiState.copy(
            walkThroughSteps = WalkThroughSteps.SHOW_ADDRESS_STEP,
            deliveryTypeName = deliveryTypeNames
        )
    }
}
