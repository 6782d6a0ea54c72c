package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Distinct object from ShowDeliveryConfirmationAlertAction1 although both do nothing, so identity
 * comparison distinguishes them.
 */
internal object ShowDeliveryConfirmationAlertAction2 : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
