/*
 * Declares the suspend calls the orders feature makes to the ecommerce back end: listing,
 * fetching, creating, paying, picking up, delivering, cancelling and repeating orders, and sending
 * a verification email. Most calls also take a nullable CurrencyConfig and an isPromotionEngine
 * flag. payOrderAlreadyCreated, repeatOrder and sendVerificationEmail take no flag, and
 * createOrder takes the user's Point instead of a currency configuration.
 */
package com.norvevex.mcdonalds.orders_data.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp

/**
 * The orders back end. Every call takes the ecommerce API base URL, so the caller picks the
 * country endpoint; failures come back as the left side of Either.
 */
interface OrderRemoteEcommerceDataSource {

    /**
     * getOrders and getFinishedOrders share one signature and result type, so calling the wrong
     * one still compiles.
     */
    suspend fun getOrders(
        url: String,
        page: Int,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage>

    suspend fun getOrderById(
        url: String,
        orderId: String,
        currencyConfiguration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    suspend fun getFinishedOrders(
        url: String,
        page: Int,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, OrdersPage>

    /**
     * Returns a PaymentUrl, not an Order. Because OrderCreation is either PickUp or Delivery, this
     * one method covers both kinds of order.
     */
    suspend fun createOrder(
        url: String,
        orderCreation: OrderCreation,
        userLocation: Point,
        isPromotionEngine: Boolean,
    ): Either<Failure, PaymentUrl>

    suspend fun getPendingOrders(
        url: String,
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>>

    suspend fun orderPickUp(
        url: String,
        orderPickUp: OrderPickUp,
        currencyConfiguration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    suspend fun orderDelivery(
        url: String,
        orderId: String,
        currencyConfiguration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    suspend fun cancelOrder(
        url: String,
        orderId: String,
        currencyConfiguration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, Order>

    /**
     * Takes neither a currency configuration nor a promotion flag, and like createOrder it yields
     * a PaymentUrl.
     */
    suspend fun payOrderAlreadyCreated(
        url: String,
        pendingPaymentOrder: PendingPaymentOrder,
    ): Either<Failure, PaymentUrl>

    /**
     * Unlike most calls, orderId comes before url here. Both are Strings, so swapping them by
     * mistake still compiles; named arguments avoid that.
     */
    suspend fun repeatOrder(
        orderId: String,
        url: String,
        config: CurrencyConfig?,
    ): Either<Failure, RepeatableOrder>

    suspend fun getRepeatableOrders(
        url: String,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>>

    /**
     * Here too orderId comes first and then url, and success carries only Unit.
     */
    suspend fun sendVerificationEmail(
        orderId: String,
        url: String,
    ): Either<Failure, Unit>
}
