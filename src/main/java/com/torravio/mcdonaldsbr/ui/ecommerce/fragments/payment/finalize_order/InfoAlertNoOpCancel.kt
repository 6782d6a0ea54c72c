/*
 * Callback that does nothing when invoked, for a cancel action that needs no handling.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

object InfoAlertNoOpCancel : () -> Unit {
    override fun invoke() = Unit
}
