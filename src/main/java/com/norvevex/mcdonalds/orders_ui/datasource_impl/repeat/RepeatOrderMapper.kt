/*
 * Maps an ApiRepeatOrder to a domain RepeatableOrder, applying the currency configuration supplied
 * at construction.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRepeatOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class RepeatOrderMapper(
    private val config: CurrencyConfig,
) : (ApiRepeatOrder) -> RepeatableOrder {

    override fun invoke(it: ApiRepeatOrder): RepeatableOrder {
        return it.toDomain(config)
    }
}
