/*
 * Supplies the error analytics label: "loyalty" for loyalty orders, otherwise null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

internal class SendErrorAnalyticsLabel(private val isLoyaltyOrder: Boolean) : () -> String? {
    override fun invoke(): String? {
        return if (isLoyaltyOrder) "loyalty" else null
    }
}
