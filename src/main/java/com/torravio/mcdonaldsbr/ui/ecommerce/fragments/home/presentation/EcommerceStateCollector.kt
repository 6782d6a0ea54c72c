/*
 * Flow collector that writes each emitted ecommerce state onto the view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.FlowCollector

internal class EcommerceStateCollector(
    private val viewModel: HomeEcommerceViewModel
) : FlowCollector<EcommerceState> {

    override suspend fun emit(value: EcommerceState) {
        // Each emission overwrites the previous value, so readers such as OrdersCollector see only
        // the latest state.
        viewModel.ecommerceState = value
    }
}
