/*
 * A single shared function object that does nothing when invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

internal object ShowResumeErrorAlertEmpty : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
