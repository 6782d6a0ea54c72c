/*
 * Supplies the string resource id for an alert's accept button as a zero-argument function.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.R

internal object AlertAcceptButtonTextProvider : () -> Int {
    override fun invoke(): Int  = R.string.alert_dialog_button_accept
}
