/*
 * Forwards repeatable-order lookups to the data source, filling in the e-commerce API base URL
 * from the cached configuration.
 */
package com.norvevex.mcdonalds.orders_data.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.datasource.OrderEcommerceDataSource
import com.norvevex.mcdonalds.orders_domain.orders.Order

class OrderEcommerceRepository constructor(
    private val orderDataSource: OrderEcommerceDataSource,
    private val configCache: ConfigurationCache,
) {

    /**
     * Read again from the configuration cache on each access, so a changed URL applies to the next
     * call without rebuilding the repository.
     */
    private val ecommerceApiUrl: String
        get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    suspend fun getRepeatableOrders(
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>> =
        orderDataSource.getRepeatableOrders(ecommerceApiUrl, config, isPromotionEngine)
}
