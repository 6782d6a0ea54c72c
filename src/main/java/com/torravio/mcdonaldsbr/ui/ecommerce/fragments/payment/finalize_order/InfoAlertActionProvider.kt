/*
 * Function object that returns the same no-op InfoAlertEmptyAction on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

internal object InfoAlertActionProvider : () -> () -> Unit {
    override fun invoke(): () -> Unit  = InfoAlertEmptyAction
}
