/*
 * State reducer that copies the UiState with hideButton set to the inverse of showButton. For
 * example, showButton true gives hideButton false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import kotlin.jvm.functions.Function1

internal class SetShowButtonState(private val showButton: Boolean) :
    Function1<PaymentWebViewViewModel.UiState, PaymentWebViewViewModel.UiState> {
    override fun invoke(setState: PaymentWebViewViewModel.UiState): PaymentWebViewViewModel.UiState {
        return setState.copy(hideButton = !showButton)
    }
}
