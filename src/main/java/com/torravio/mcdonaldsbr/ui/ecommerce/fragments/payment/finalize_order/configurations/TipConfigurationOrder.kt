package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.core_domain.utils.randomId

/**
 * selected defaults to false, so mapped tips start unselected; price is nullable although the
 * mapper always sets it. listKey is random for each option and kept by copy, so a row keeps its item.
 */
data class TipConfigurationOrder(
    val custom: Boolean,
    val type: TipType,
    val price: Price?,
    val selected: Boolean = false,
    val listKey: String = randomId(),
)
