/*
 * Declares the suspending contract for reading and changing e-commerce orders through a remote
 * API. Every call takes the API base URL from its caller, so the implementation holds no endpoint
 * of its own. Every result comes back as an Either with a Failure on the left side. Most calls
 * also take currency settings and a promotion-engine flag.
 */
package com.norvevex.mcdonalds.orders_data.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ComputePriceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_domain.pickup.OrderPickUp
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder

interface OrderEcommerceDataSource {

    /**
     * Returns one page of orders as an OrdersPage, selected by page; getFinishedOrders below takes
     * the same parameters and returns the same type.
     */
    suspend fun getOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage>

    suspend fun getFinishedOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage>

    suspend fun getOrderById(
        ecommerceApiUrl: String,
        orderId: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    /**
     * Unlike the other calls, orderId comes before ecommerceApiUrl here; both are String, so
     * swapped positional arguments would still compile.
     */
    suspend fun repeatOrder(
        orderId: String,
        ecommerceApiUrl: String,
        config: CurrencyConfig
    ): Either<Failure, RepeatableOrder>

    suspend fun getPendingOrders(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>>

    suspend fun getRepeatableOrders(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>>

    suspend fun orderPickUp(
        ecommerceApiUrl: String,
        orderPickUp: OrderPickUp,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    suspend fun cancelOrder(
        ecommerceApiUrl: String,
        orderId: String,
        config: CurrencyConfig,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    /**
     * Sends a rating and yields Unit on success; it takes no currency settings and no promotion
     * flag.
     */
    suspend fun finishOrder(
        ecommerceApiUrl: String,
        rating: RatingOrder,
    ): Either<Failure, Unit>

    /**
     * The only call that takes a ComputePriceConfig and the user's location, and success yields a
     * PaymentUrl rather than an Order.
     */
    suspend fun createOrder(
        ecommerceApiUrl: String,
        orderCreation: OrderCreation,
        configuration: ComputePriceConfig,
        userLocation: Point,
        isPromotionEngine: Boolean,
    ): Either<Failure, PaymentUrl>

    /**
     * Also yields a PaymentUrl, but for an order that already exists, so it takes no pricing
     * config or location.
     */
    suspend fun payOrderAlreadyCreated(
        ecommerceApiUrl: String,
        pendingPaymentOrder: PendingPaymentOrder
    ): Either<Failure, PaymentUrl>
}
