/*
 * Yields the tag "loyalty" for loyalty orders and null for all others.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

class LoyaltyOrderTag(private val isLoyaltyOrder: Boolean): () -> String? {

    override fun invoke(): String? {
        return if ( isLoyaltyOrder ) "loyalty" else null
    }
}
