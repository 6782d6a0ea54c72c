/*
 * Implements the ecommerce order data source by turning each request into a call on one of two
 * injected API interfaces and mapping the reply into a domain model. Most methods follow the same
 * path. They check connectivity, append a fixed path to the caller-supplied base URL, run the call
 * through execute with the analytics manager and the Ecommerce request type, and convert the
 * response inside the lambda. Every method returns an Either, with a Failure on the left and the
 * domain value on the right. The class keeps no state beyond its collaborators. Three methods
 * differ: finishOrder skips the connectivity check, getPendingOrders can return an empty list
 * without any request, and getRepeatableOrders uses the cache API instead of the main one.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ComputePriceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_data.datasource.OrderEcommerceDataSource
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_domain.pickup.OrderPickUp
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toData
import com.norvevex.mcdonalds.orders_ui.mappers.toData
import com.norvevex.mcdonalds.orders_ui.mappers.toDomain
import com.norvevex.mcdonalds.orders_ui.services.OrdersCacheEcommerceApi
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute

/**
 * The qualifier annotations on the two API parameters keep the main and cache API bindings apart.
 * Only getRepeatableOrders uses the cache one.
 */
@Suppress("TooManyFunctions")
class OrderEcommerceDataSourceImpl(
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersEcommerceApi
    private val ordersEcommerceApi: OrdersEcommerceApi,
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersCacheEcommerceApi
    private val ordersCacheEcommerceApi: OrdersCacheEcommerceApi,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager,
    private val preferences: PreferencesHandler,
) : OrderEcommerceDataSource {

    override suspend fun getOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage> {
        // When offline, the method returns Left(NoInternetConnection) before any URL or request is
        // built. The same guard recurs in most methods below.
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // For a base URL B, the request goes to B/orders. The page number is passed as a separate
        // argument, not embedded in the path.
        return ordersEcommerceApi.getOrders("$ecommerceApiUrl/orders", page)
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                // The currency config and promotion-engine flag are forwarded unchanged, so the
                // mapper can build an OrdersPage that matches the caller's pricing mode.
                it.toDomain(configuration, isPromotionEngine)
            }
    }

    override suspend fun getOrderById(
        ecommerceApiUrl: String,
        orderId: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // The orderId is interpolated into the path as given. For example, id 42 with base B
        // targets B/orders/42, while an empty id produces B/orders/ with a trailing slash.
        return ordersEcommerceApi.getOrdersById("$ecommerceApiUrl/orders/$orderId")
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                it.toDomain(configuration, isPromotionEngine)
            }
    }

    override suspend fun getFinishedOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // This is the same call shape as getOrders, but it targets the finished-orders path. The
        // paging and mapping rules are the same.
        return ordersEcommerceApi.getFinishedOrders("$ecommerceApiUrl/orders/finished", page)
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                it.toDomain(configuration, isPromotionEngine)
            }
    }

    override suspend fun createOrder(
        ecommerceApiUrl: String,
        orderCreation: OrderCreation,
        configuration: ComputePriceConfig,
        userLocation: Point,
        isPromotionEngine: Boolean,
    ): Either<Failure, PaymentUrl> {
        // Once offline is detected, the order body is never built, so the toData conversion below
        // runs only when a request will actually be sent.
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // The domain OrderCreation becomes the request body using the price config, the user's
        // location and the promotion flag. The reply maps to a PaymentUrl rather than an Order.
        return ordersEcommerceApi.createOrder(
            "$ecommerceApiUrl/orders",
            orderCreation.toData(configuration, userLocation, isPromotionEngine),
        ).execute(analyticsManager, ServiceRequestType.Ecommerce) {
            it.toDomain()
        }
    }

    override suspend fun getPendingOrders(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>> {
        // Users who are not identified get Right(emptyList) even when offline. This works because
        // this check runs before the connectivity check. Swapping the two checks would make
        // offline anonymous users receive a NoInternetConnection failure instead.
        if (!preferences.isIdentifiedUser()) {
            return emptyList<Order>().right()
        }

        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        return ordersEcommerceApi.getPendingOrders("$ecommerceApiUrl/orders/pending")
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                it.toDomain(config, isPromotionEngine)
            }
    }

    override suspend fun orderPickUp(
        ecommerceApiUrl: String,
        up: OrderPickUp,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // The order id in the path comes from the pick-up object itself. That same object is also
        // converted into the request body.
        return ordersEcommerceApi.orderPickUp(
            "$ecommerceApiUrl/orders/${up.orderId}/pickup",
            up.toData(),
        ).execute(analyticsManager, ServiceRequestType.Ecommerce) {
            it.toDomain(config, isPromotionEngine)
        }
    }

    override suspend fun cancelOrder(
        ecommerceApiUrl: String,
        orderId: String,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // Cancelling needs only the id in the path and sends no body. The reply is mapped back to
        // the updated Order.
        return ordersEcommerceApi.cancelOrder("$ecommerceApiUrl/orders/$orderId/cancel")
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                it.toDomain(config, isPromotionEngine)
            }
    }

    override suspend fun payOrderAlreadyCreated(
        ecommerceApiUrl: String,
        pendingPaymentOrder: PendingPaymentOrder,
    ): Either<Failure, PaymentUrl> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // The payment path carries no order id, so whatever identifies the order travels in the
        // body built from pendingPaymentOrder.
        return ordersEcommerceApi.payOrderPaymentPending(
            "$ecommerceApiUrl/orders/payment",
            pendingPaymentOrder.toData(),
        ).execute(analyticsManager, ServiceRequestType.Ecommerce) {
            it.toDomain()
        }
    }

    // Rating is sent without checking connectivity first
    override suspend fun finishOrder(
        ecommerceApiUrl: String,
        rating: RatingOrder,
    ): Either<Failure, Unit> = ordersEcommerceApi.finishOrder(
        "$ecommerceApiUrl/orders/${rating.orderId}/rate",
        rating.toData(),
    ).execute(analyticsManager, ServiceRequestType.Ecommerce) { }

    /**
     * The parameter order here is orderId first, then the base URL, which differs from the other
     * methods. Callers passing positional arguments must keep that order.
     */
    override suspend fun repeatOrder(
        orderId: String,
        ecommerceApiUrl: String,
        config: CurrencyConfig,
    ): Either<Failure, RepeatableOrder> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        return ordersEcommerceApi.repeatOrder("$ecommerceApiUrl/orders/$orderId/repeat")
            .execute(analyticsManager, ServiceRequestType.Ecommerce) {
                // This mapping receives only the currency config. No promotion-engine flag reaches
                // the RepeatableOrder conversion.
                it.toDomain(config)
            }
    }

    override suspend fun getRepeatableOrders(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // The repeatable list is requested through the cache API on the list-repeat path. The
        // connectivity check above still applies, so an offline call fails rather than reaching
        // that API.
        return ordersCacheEcommerceApi.getRepeatableOrders(
            "$ecommerceApiUrl/orders/list-repeat",
        ).execute(analyticsManager, ServiceRequestType.Ecommerce) {
            it.toDomain(configuration, isPromotionEngine)
        }
    }
}
