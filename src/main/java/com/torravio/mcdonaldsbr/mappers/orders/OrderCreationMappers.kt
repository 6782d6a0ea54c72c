/*
 * Converts the configuration tip type to the order-creation tip type case for case; the exhaustive
 * when stops compiling if TipType gains a value.
 */
package com.torravio.mcdonaldsbr.mappers.orders

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType

fun TipType.toOrderTipType(): OrderTipType = when (this) {
    TipType.Amount -> OrderTipType.Amount
    TipType.Percent -> OrderTipType.Percent
}
