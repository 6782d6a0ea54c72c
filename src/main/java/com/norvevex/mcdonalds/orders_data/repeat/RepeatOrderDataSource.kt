/*
 * Contract for fetching repeatable orders from an e-commerce base URL, yielding either a Failure
 * on the left or a list of domain Orders on the right.
 */
package com.norvevex.mcdonalds.orders_data.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.orders_domain.orders.Order

interface RepeatOrderDataSource {

    suspend fun getRepeatableOrders(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, List<Order>>
}
