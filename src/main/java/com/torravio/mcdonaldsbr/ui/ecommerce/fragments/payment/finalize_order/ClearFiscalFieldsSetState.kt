/*
 * Reducer that empties the fiscal field list and leaves every other UiState field unchanged,
 * including the loading dialog flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object ClearFiscalFieldsSetState : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(setState: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState {
        return setState.copy(
            fiscalFields = emptyList()
        )
    }
}
