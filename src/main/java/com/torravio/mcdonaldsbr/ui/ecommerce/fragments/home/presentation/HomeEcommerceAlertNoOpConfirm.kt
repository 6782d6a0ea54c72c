/*
 * Empty zero-argument callback object; calling it changes no state whatsoever.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal object HomeEcommerceAlertNoOpConfirm : () -> Unit {
    override fun invoke() {
        // Default no-op callback
    }
}
