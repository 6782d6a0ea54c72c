package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.TipOrderCreation
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

const val DEFAULT_MAX_TIP_PERCENT = 100L

/**
 * A missing price becomes an amount of zero through orZero, so a tip without a price still maps.
 */
private fun TipConfigurationOrder.toTipOrderCreation(): TipOrderCreation =
    TipOrderCreation(
        amount = price?.amount.orZero(),
        percentage = type
    )
