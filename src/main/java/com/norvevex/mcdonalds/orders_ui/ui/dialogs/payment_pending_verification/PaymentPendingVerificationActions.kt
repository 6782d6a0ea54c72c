/*
 * Bundles two no-argument callbacks, resend and cancel, into one value holder.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

data class PaymentPendingVerificationActions(
    val onResend: () -> Unit,
    val onCancel: () -> Unit
)
