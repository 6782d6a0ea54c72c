/*
 * State reducer that takes a PaymentWebViewViewModel UiState and returns a copy with only
 * isLoading set to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import kotlin.jvm.functions.Function1

internal object ClearLoadingState : Function1<PaymentWebViewViewModel.UiState, PaymentWebViewViewModel.UiState> {
    override fun invoke(setState: PaymentWebViewViewModel.UiState): PaymentWebViewViewModel.UiState {
        return setState.copy(isLoading = false)
    }
}
