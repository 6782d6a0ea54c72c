/*
 * Fetches repeatable orders from the e-commerce API and turns them into domain Orders. It first
 * checks connectivity and returns a no-connection failure when offline. Otherwise it issues the
 * request and hands execute three callbacks: one logs exceptions through the analytics manager,
 * one converts error responses with manageError, and one maps each returned order using the
 * currency config and promotion flag.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.orders_data.repeat.RepeatOrderDataSource
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.extensions.manageError
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi

class RepeatOrderDataSourceImpl(
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager,
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersEcommerceApi
    private val ordersEcommerceApi: OrdersEcommerceApi
) : RepeatOrderDataSource {

    override suspend fun getRepeatableOrders(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, List<Order>> {
        // Checked before the request is built, so no network call is attempted while offline.
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        // The request URL is the caller-supplied base with the list-repeat path appended, and the
        // mapping keeps the orders in the order the API returned them.
        return ordersEcommerceApi.getRepeatableOrders("$ecommerceApiUrl/orders/list-repeat")
            .execute(
                logException = { error -> OtherCrashlyticsError(error).log(analyticsManager) },
                manageError = { response -> response.manageError(analyticsManager) },
                transform = { list -> list.map { order -> order.toDomain(configuration, isPromotionEngine) } }
            )
    }
}
