package com.torravio.usecases.delivery.cart

import com.norvevex.mcdonalds.cart_domain.cart.CartDeliveryType
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.cart_domain.tip.CartTipType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation

/**
 * Copies the amount unchanged; only the tip type enum is mapped across domains.
 */
fun TipOrderCreation.toCartTipCreation() = CartTipCreation(amount = amount, type = type.toCartTipType())

/**
 * The when is exhaustive, so adding an OrderTipType value stops this compiling until it is mapped.
 */
private fun OrderTipType.toCartTipType() = when (this) {
    OrderTipType.Amount -> CartTipType.Amount
    OrderTipType.Percent -> CartTipType.Percent
}

/**
 * A null delivery type falls back to PickUp.
 */
fun CartDeliveryType?.orDefault(): CartDeliveryType {
    return this ?: CartDeliveryType.PickUp
}

/**
 * Keeps the raw Long alongside its text formatted with the given currency config.
 */
fun Long.toPrice(config: CurrencyConfig): Price =
    Price(value = this, getFormattedAmount = this.formatCurrency(config))
