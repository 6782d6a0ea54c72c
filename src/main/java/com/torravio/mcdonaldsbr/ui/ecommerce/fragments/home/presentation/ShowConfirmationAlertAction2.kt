package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Separate object from ShowConfirmationAlertAction1 with an identical empty body, so reference
 * equality still tells them apart.
 */
internal object ShowConfirmationAlertAction2 : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
