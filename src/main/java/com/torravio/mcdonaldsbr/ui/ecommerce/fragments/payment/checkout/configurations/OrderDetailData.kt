/*
 * Holds one checkout detail row: a string resource title, an amount text, flags for loyalty and a
 * bold title, and an optional bold subtitle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

import androidx.annotation.StringRes
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class OrderDetailData(
    @StringRes
    val title: Int = 0,
    val amount: String = emptyString(),
    val isLoyalty: Boolean = false,
    val isBoldTitle: Boolean = false,
    val boldSubtitle: String? = null
)
