/*
 * State reducer that returns a copy of the given UiState with fiscalFieldsData replaced by the
 * list given at construction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField

private class SetFiscalFields(
    private val fiscalFieldsData: List<FiscalField>
) : (UiState) -> UiState {
    /**
     * copy keeps every other field as it was, and an empty list leaves fiscalFieldsData empty.
     */
    override fun invoke(setState: UiState): UiState =
        setState.copy(fiscalFieldsData = fiscalFieldsData)
}
