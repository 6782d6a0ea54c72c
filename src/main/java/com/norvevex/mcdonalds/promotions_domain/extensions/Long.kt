/*
 * Wraps a raw Long amount in a PromoPrice that also carries its currency-formatted text.
 */
package com.norvevex.mcdonalds.promotions_domain.extensions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice

/**
 * The nullable config goes unchanged to formatCurrency, and tax keeps its null default.
 */
fun Long.toPromotionPrice(config: CurrencyConfig?): PromoPrice =
    PromoPrice(
        amount = this,
        formatted = this.formatCurrency(config)
    )
