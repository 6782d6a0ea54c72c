/*
 * State reducer that reads the view model each time it is invoked, so the copy reflects
 * mustShowFiscalFields and the configuration as they are at that moment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiState

private class ShowFiscalFields(private val viewModel: FinalizeOrderViewModel) : (UiState) -> UiState {
    /**
     * dynamicFiscalFields becomes an empty list when the configuration or its field list is null.
     */
    override fun invoke(setState: UiState): UiState = setState.copy(
        showFiscalFields = viewModel.mustShowFiscalFields(),
        dynamicFiscalFields = viewModel.configuration?.dynamicFiscalFields.orEmpty()
    )
}
