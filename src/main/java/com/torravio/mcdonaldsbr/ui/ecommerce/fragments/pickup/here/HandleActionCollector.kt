/*
 * Passes each UiAction the flow emits to the fragment's handleAction, one value at a time and in
 * the order emitted.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import kotlinx.coroutines.flow.FlowCollector

internal class HandleActionCollector(
    private val fragment: HereInRestaurantFragment
) : FlowCollector<HereInRestaurantViewModel.UiAction> {

    override suspend fun emit(value: HereInRestaurantViewModel.UiAction): Unit = fragment.handleAction(value)
}
