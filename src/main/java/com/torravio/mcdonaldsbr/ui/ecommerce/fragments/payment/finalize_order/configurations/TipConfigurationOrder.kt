package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType

/**
 * selected defaults to false, so mapped tips start unselected; price is nullable although the
 * mapper always sets it.
 */
data class TipConfigurationOrder(
    val custom: Boolean,
    val type: TipType,
    val price: Price?,
    val selected: Boolean = false,
)
