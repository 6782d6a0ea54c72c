package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Separate object from HomeEcommerceAlertNoOpConfirm with an identical empty body, so reference
 * equality still tells them apart.
 */
internal object HomeEcommerceAlertNoOpCancel : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
