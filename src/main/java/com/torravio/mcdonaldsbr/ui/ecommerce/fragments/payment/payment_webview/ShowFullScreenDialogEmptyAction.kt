/*
 * Single stateless callback object whose invoke does nothing and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

internal object ShowFullScreenDialogEmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
