/*
 * Groups the intents, one-shot actions and screen state for a payment-pending-verification dialog
 * that offers cancel and resend.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

sealed class PaymentPendingVerificationViewContract: BaseViewContract() {

    sealed class UiIntent {
        data object OnCancel: UiIntent()
        data object OnResend: UiIntent()
    }

    sealed class UiAction {
        data object OnValidatedEmail: UiAction()
        data object GoHome: UiAction()
    }

    /**
     * Both flags default to false, so resend starts disabled.
     */
    data class UiState(
        val loading: Boolean = false,
        val isResendButtonEnabled: Boolean = false
    )
}
