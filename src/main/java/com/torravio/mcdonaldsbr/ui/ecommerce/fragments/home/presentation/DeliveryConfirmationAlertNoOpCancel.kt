package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Distinct object from DeliveryConfirmationAlertNoOpConfirm although both do nothing, so identity
 * comparison distinguishes them.
 */
internal object DeliveryConfirmationAlertNoOpCancel : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
