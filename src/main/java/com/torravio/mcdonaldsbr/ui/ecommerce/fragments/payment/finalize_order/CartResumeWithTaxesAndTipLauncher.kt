/*
 * Turns the view model into a no-argument callback that launches cartResumeWithTaxesAndTipBlock as
 * a coroutine in the view model's viewModelScope.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class CartResumeWithTaxesAndTipLauncher(private val viewModel: FinalizeOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            block = viewModel.cartResumeWithTaxesAndTipBlock()
        )
    }
}
