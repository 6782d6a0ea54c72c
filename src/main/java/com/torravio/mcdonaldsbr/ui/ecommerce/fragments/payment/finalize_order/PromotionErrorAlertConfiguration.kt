/*
 * Callback that does nothing when invoked and returns Unit at once.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

private object PromotionErrorAlertConfiguration : () -> Unit {
    override fun invoke() = Unit
}
