/*
 * Turns each tip configuration into a tip row for the order screen, with a price whose label
 * depends on the tip type and amount.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatWithPercent
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString

/**
 * The config is read only for its currency settings, which matter just for Amount tips; the output
 * keeps the input order and size.
 */
fun List<TipConfiguration>.toPresentation(config: EcommerceConfiguration) : List<TipConfigurationOrder> {
    return map {

        // Label rule: a zero amount gives an empty label. An Amount tip gets currency text.
        // Otherwise, a custom tip gets an empty label and a preset tip gets percent text.
        TipConfigurationOrder(
            custom = it.custom,
            type = it.type,
            price = Price(
                it.amount,
                if(it.amount.isNotZero())
                    if(it.type == TipType.Amount) it.amount.formatCurrency(config.toCurrencyConfig())
                    else if(it.custom) emptyString() else it.amount.formatWithPercent()
                else emptyString()
            )
        )
    }
}
