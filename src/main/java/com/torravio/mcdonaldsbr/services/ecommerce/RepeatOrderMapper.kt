/*
 * Function object that converts an ApiRepeatOrder into a RepeatableOrder with the CurrencyConfig
 * fixed at construction, letting it serve directly as a mapper lambda.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRepeatOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class RepeatOrderMapper(
    private val config: CurrencyConfig
) : (ApiRepeatOrder) -> RepeatableOrder {
    override fun invoke(it: ApiRepeatOrder): RepeatableOrder {
        return it.toDomain(config)
    }
}
