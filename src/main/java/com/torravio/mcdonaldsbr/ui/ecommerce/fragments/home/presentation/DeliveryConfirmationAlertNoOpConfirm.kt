/*
 * Stateless singleton callback; invoking it has no effect and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object DeliveryConfirmationAlertNoOpConfirm : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
