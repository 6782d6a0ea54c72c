/*
 * Turns a loyalty flag fixed at construction into the label "loyalty", or into null when false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

class LoyaltyOrderLabel(
    private val isLoyaltyOrder: Boolean,
) : () -> String?  {

    override fun invoke(): String? =
        if (isLoyaltyOrder) "loyalty" else null
}
