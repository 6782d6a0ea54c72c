/*
 * Callback that, when invoked, launches a coroutine in the view model's viewModelScope and
 * dispatches the NavigateToHome action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OrderPaymentErrorHomeNavigation(
    private val viewModel: PaymentWebViewViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.dispatchAction(PaymentWebViewViewModel.UiAction.NavigateToHome)
        }
    }
}
