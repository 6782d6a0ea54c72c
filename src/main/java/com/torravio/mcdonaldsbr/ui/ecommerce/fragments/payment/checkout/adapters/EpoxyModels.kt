/*
 * Chooses the logo for a payment method row: a remote PNG when the method has a non-blank URL,
 * otherwise a bundled card or cash icon.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import android.widget.ImageView
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.core_ui.extensions.load

fun ImageView.loadPaymentMethodLogo(paymentMethod: PaymentMethod?) {
    if (paymentMethod?.pngUrl.isNullOrBlank()) {
        load(getDefaultPaymentIcon(paymentMethod))
    } else {
        load(paymentMethod?.pngUrl)
    }
}

/**
 * A null method or null code is treated as "", so only the code "card" gets the card icon and
 * everything else gets cash.
 */
private fun getDefaultPaymentIcon(paymentMethod: PaymentMethod?) =
    if ((paymentMethod?.code ?: "") == "card") {
        R.drawable.ic_payment_card
    } else {
        R.drawable.ic_payment_cash
    }
