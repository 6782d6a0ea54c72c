/*
 * Wraps the remote ecommerce order endpoints as suspend functions that return Either<Failure, T>.
 * These cover listing, fetching, creating, paying for, picking up, delivering, cancelling and
 * repeating orders, and resending a verification email. Every method first asks
 * networkStatusChecker whether the device is online and, if not, returns
 * NetworkFailure.NoInternetConnection as a Left without building any request. When online, it
 * appends an endpoint path to the caller-supplied ecommerceApiUrl and evaluates the API call as an
 * argument. It hands that call to execute together with analyticsManager,
 * ServiceRequestType.Ecommerce and a lambda that maps the response to a domain type.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.extensions.getFormattedScreenResolution
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_data.datasource.OrderRemoteEcommerceDataSource
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderDelivery
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRestaurantDeliveryMethod
import com.norvevex.mcdonalds.orders_ui.api.mappers.toData
import com.norvevex.mcdonalds.orders_ui.mappers.toData
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.orders_ui.api.mappers.toPaymentUrl
import com.norvevex.mcdonalds.orders_ui.services.OrdersCacheEcommerceApi
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp

/**
 * Two API clients of related types are injected, told apart by qualifier annotations:
 * getRepeatableOrders uses the cache client and every other method uses ordersEcommerceApi. Of the
 * other dependencies, activityProvider is read only by createOrder and preferences only by
 * getPendingOrders.
 */
class OrderRemoteEcommerceDataSourceImpl(
    private val activityProvider: CurrentActivityProvider,
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersEcommerceApi private val ordersEcommerceApi: OrdersEcommerceApi,
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersCacheEcommerceApi private val ordersCacheEcommerceApi: OrdersCacheEcommerceApi,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager,
    private val preferences: PreferencesHandler,
) : OrderRemoteEcommerceDataSource {

    /**
     * The page number travels as its own argument rather than in the path, so with a base of B and
     * page 2 the request targets B/orders with page = 2.
     */
    override suspend fun getOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.getOrders(ecommerceApiUrl = "${ecommerceApiUrl}/orders", page = page),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(configuration, isPromotionEngine) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * The order id is interpolated into the path exactly as given: with base B and id 42 the
     * request goes to B/orders/42.
     */
    override suspend fun getOrderById(
        ecommerceApiUrl: String,
        orderId: String,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.getOrdersById(ecommerceApiUrl = "${ecommerceApiUrl}/orders/${orderId}"),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(configuration, isPromotionEngine) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Same paging scheme as getOrders, but against the orders/finished path, with the response
     * mapped to an OrdersPage in the same way.
     */
    override suspend fun getFinishedOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.getFinishedOrders(ecommerceApiUrl = "${ecommerceApiUrl}/orders/finished", page = page),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(configuration, isPromotionEngine) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Creating an order yields a PaymentUrl, not an Order, so the caller gets somewhere to send
     * the user for payment.
     */
    override suspend fun createOrder(
        ecommerceApiUrl: String,
        orderCreation: OrderCreation,
        userLocation: Point,
        isPromotionEngine: Boolean,
    ): Either<Failure, PaymentUrl> =
        when (networkStatusChecker.isOnline()) {
            // The request body is built only when online. It combines the order data, the user
            // location, the promotion-engine flag and the screen resolution of whatever activity
            // activityProvider returns at call time.
            true -> execute(
                call = ordersEcommerceApi.createOrder(
                    ecommerceApiUrl = "${ecommerceApiUrl}/orders",
                    body = orderCreation.toData(
                        userLocation = userLocation,
                        isPromotionEngine = isPromotionEngine,
                        screenResolution = activityProvider.activity.getFormattedScreenResolution(),
                    ),
                ),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toPaymentUrl() },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Unlike the other methods, this one checks conditions in a set order before any network
     * check.
     */
    override suspend fun getPendingOrders(
        ecommerceApiUrl: String,
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>> =
        when {
            // An unidentified user gets an empty list as a Right, even when offline, and no
            // request is made.
            !preferences.isIdentifiedUser() -> emptyList<Order>().right()
            // Only identified users reach the connectivity check, so offline failure is reported
            // just for them.
            !networkStatusChecker.isOnline() -> NetworkFailure.NoInternetConnection.left()
            else -> execute(
                call = ordersEcommerceApi.getPendingOrders(ecommerceApiUrl = "${ecommerceApiUrl}/orders/pending"),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { orders -> orders.map { it.toDomain(config, isPromotionEngine) } },
            )
        }

    /**
     * The order id for the path comes from the pickUp object itself, and the same object is
     * converted to the request body.
     */
    override suspend fun orderPickUp(
        ecommerceApiUrl: String,
        pickUp: OrderPickUp,
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.orderPickUp(
                    ecommerceApiUrl = "${ecommerceApiUrl}/orders/${pickUp.orderId}/pickup",
                    body = pickUp.toData(),
                ),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(config, isPromotionEngine) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * The caller supplies only the order id.
     */
    override suspend fun orderDelivery(
        ecommerceApiUrl: String,
        orderId: String,
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> =
        when (networkStatusChecker.isOnline()) {
            // The body always carries ApiRestaurantDeliveryMethod.Delivery, so this method can
            // only switch an order to delivery.
            true -> execute(
                call = ordersEcommerceApi.orderDelivery(
                    ecommerceApiUrl = "${ecommerceApiUrl}/orders/$orderId/delivery",
                    body = ApiOrderDelivery(ApiRestaurantDeliveryMethod.Delivery),
                ),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(config, isPromotionEngine) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Cancellation sends no body. The response is mapped to the updated Order, just as pickup and
     * delivery do.
     */
    override suspend fun cancelOrder(
        ecommerceApiUrl: String,
        orderId: String,
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.cancelOrder(
                    ecommerceApiUrl = "${ecommerceApiUrl}/orders/${orderId}/cancel",
                ),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(config, isPromotionEngine) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * The path holds no order id, so the order being paid is identified only by the body converted
     * from pendingPaymentOrder. The result is a PaymentUrl, as in createOrder.
     */
    override suspend fun payOrderAlreadyCreated(
        ecommerceApiUrl: String,
        pendingPaymentOrder: PendingPaymentOrder,
    ): Either<Failure, PaymentUrl> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.payOrderPaymentPending(
                    ecommerceApiUrl = "${ecommerceApiUrl}/orders/payment",
                    body = pendingPaymentOrder.toData(),
                ),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toPaymentUrl() },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Note the parameter order: orderId comes before ecommerceApiUrl here and in
     * sendVerificationEmail, unlike the other methods.
     */
    override suspend fun repeatOrder(
        orderId: String,
        ecommerceApiUrl: String,
        config: CurrencyConfig?,
    ): Either<Failure, RepeatableOrder> =
        when (networkStatusChecker.isOnline()) {
            true -> execute(
                call = ordersEcommerceApi.repeatOrder(
                    ecommerceApiUrl = "${ecommerceApiUrl}/orders/$orderId/repeat",
                ),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { it.toDomain(config) },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Returns previously placed orders eligible for repeating, each mapped with the same
     * configuration and flag.
     */
    override suspend fun getRepeatableOrders(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>> =
        when (networkStatusChecker.isOnline()) {
            // This is the only call routed through ordersCacheEcommerceApi. Moving it to
            // ordersEcommerceApi would change which injected client, and whatever that client is
            // configured with, serves the request.
            true -> execute(
                call = ordersCacheEcommerceApi.getRepeatableOrders(ecommerceApiUrl = "${ecommerceApiUrl}/orders/list-repeat"),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { orders -> orders.map { it.toDomain(configuration, isPromotionEngine) } },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }

    /**
     * Resends the verification email for an order. Success carries no data, only Unit.
     */
    override suspend fun sendVerificationEmail(
        orderId: String,
        ecommerceApiUrl: String,
    ): Either<Failure, Unit> =
        when (networkStatusChecker.isOnline()) {
            // The mapper { } ignores the response body and evaluates to Unit, so a Right here only
            // signals that execute treated the call as successful.
            true -> execute(
                call = ordersEcommerceApi.sendVerificationEmail(ecommerceApiUrl = "${ecommerceApiUrl}/orders/$orderId/resend"),
                analyticsManager = analyticsManager,
                serviceRequestType = ServiceRequestType.Ecommerce,
                mapper = { },
            )
            false -> NetworkFailure.NoInternetConnection.left()
        }
}
