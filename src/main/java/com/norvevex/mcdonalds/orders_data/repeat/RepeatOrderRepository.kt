/*
 * Supplies the e-commerce base URL from the configuration cache and delegates the
 * repeatable-orders fetch to the data source, passing the currency config and promotion flag
 * through unchanged.
 */
package com.norvevex.mcdonalds.orders_data.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.orders_domain.orders.Order

class RepeatOrderRepository(
    private val repeatOrderDataSource: RepeatOrderDataSource,
    private val configCache: ConfigurationCache
) {

    /**
     * Read on every call rather than stored, so the next request uses whatever URL the cached
     * configuration holds at that moment.
     */
    private fun getEcommerceApiUrl(): String {
        return configCache.configuration.countryConfiguration.ecommerceApiUrl
    }

    suspend fun getRepeatableOrders(config: CurrencyConfig, isPromotionEngine: Boolean): Either<Failure, List<Order>> =
            repeatOrderDataSource.getRepeatableOrders(
                getEcommerceApiUrl(),
                config,
                isPromotionEngine)
}
