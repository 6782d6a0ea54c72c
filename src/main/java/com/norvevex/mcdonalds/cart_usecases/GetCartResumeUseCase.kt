package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.cart_domain.tip.CartTipType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation

/**
 * The when is exhaustive, so a new OrderTipType fails compilation until it is mapped here.
 */
private fun OrderTipType.toCartTipType(): CartTipType {
    return when(this) {
        OrderTipType.Amount -> CartTipType.Amount
        OrderTipType.Percent -> CartTipType.Percent
    }
}

/**
 * Carries the amount unchanged; only the tip type is converted.
 */
private fun TipOrderCreation.toCartTipCreation(): CartTipCreation {
    return CartTipCreation(
        amount = amount,
        type = type.toCartTipType()
    )
}

/**
 * Keeps the raw value and its currency-formatted text together, both from the same CurrencyConfig.
 */
private fun Long.toPrice(config: CurrencyConfig): Price {
    return Price(
        amount = this,
        formatted = this.formatCurrency(config)
    )
}
