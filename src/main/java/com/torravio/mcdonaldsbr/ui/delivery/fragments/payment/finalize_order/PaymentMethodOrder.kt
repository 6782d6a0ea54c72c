/*
 * Holds one payment row: type, icon, label, selection flag, and a phone set only on the selected
 * row.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import androidx.annotation.DrawableRes
import com.torravio.domain.delivery.PaymentMethod

data class PaymentMethodOrder(
    val type: PaymentMethod,
    @DrawableRes val image: Int,
    val text: String,
    val selected: Boolean = false,
    val phone: PaymentPhoneOrder? = null
)
