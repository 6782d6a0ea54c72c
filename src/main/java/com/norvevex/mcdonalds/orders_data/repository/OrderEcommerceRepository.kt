/*
 * Builds and sends e-commerce order requests and reads orders back, passing the e-commerce API URL
 * from the configuration cache into every remote call. createOrder combines the stored delivery
 * state, the cart's cached taxes and the caller's payment parameters into a pickup or delivery
 * OrderCreation, then hands it to the remote source. Pending orders fetched remotely are pushed
 * into the order cache, and collectPendingOrderList exposes that cache's flow to observers. The
 * tip and original order ID are read and written only through the order cache, with no network
 * call.
 */
package com.norvevex.mcdonalds.orders_data.repository

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.cache.OrderCacheDataSource
import com.norvevex.mcdonalds.orders_data.datasource.OrderRemoteEcommerceDataSource
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_domain.failure.OrdersEcommerceFailure
import com.norvevex.mcdonalds.orders_domain.mappers.toOrderAddress
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.payment.CheckoutPaymentMethod
import com.norvevex.mcdonalds.orders_domain.payment.CreateOrderData
import com.norvevex.mcdonalds.orders_domain.payment.OrderPaymentParameters
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class OrderEcommerceRepository(
    private val orderCacheDataSource: OrderCacheDataSource,
    private val orderRemoteEcommerceDataSource: OrderRemoteEcommerceDataSource,
    private val cartEcommerceCacheDataSource: CartEcommerceCacheDataSource,
    private val configCache: ConfigurationCache,
    private val dbDataSource: EcommerceStateDbDataSource,
) {

    /**
     * A getter, so the URL is read again from the configuration on every call; a configuration
     * change reaches the next request without rebuilding the repository.
     */
    private val ecommerceApiUrl: String get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    /**
     * Also a getter, so each access asks the database source for a fresh flow rather than reusing
     * one.
     */
    private val deliveryState: Flow<Either<Failure, EcommerceState>> get() = dbDataSource.getDeliveryState()

    /**
     * Pass-through to the remote source with the current API URL; getFinishedOrders below follows
     * the same pattern.
     */
    suspend fun getOrders(
        page: Int,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ) = orderRemoteEcommerceDataSource.getOrders(
        ecommerceApiUrl,
        page,
        configuration,
        isPromotionEngine,
    )

    suspend fun getFinishedOrders(
        page: Int,
        configuration: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ) = orderRemoteEcommerceDataSource.getFinishedOrders(
        ecommerceApiUrl,
        page,
        configuration,
        isPromotionEngine,
    )

    suspend fun createOrder(
        orderPaymentParameters: OrderPaymentParameters,
        data: CreateOrderData,
    ): Either<Failure, PaymentUrl> {
        // Only the first emission is read. An empty flow and a Left value both end here with a
        // GenericFailure, so no request is built without a known delivery state.
        val state = deliveryState.firstOrNull()?.getOrNull()
            ?: return Failure.GenericFailure().left()

        // Taxes come from the cart cache and are passed unchanged to both order variants.
        val taxes = cartEcommerceCacheDataSource.getTaxes()

        // isNullOrBlank covers a missing address, a missing street and a whitespace-only street.
        // For example, a street of "  " returns EmptyDeliveryAddress before any remote call. The
        // check uses the raw type, while the when below uses orDefault().
        if (state.type == DeliveryType.Delivery && state.deliveryAddress?.street.isNullOrBlank()) {
            return OrdersEcommerceFailure.EmptyDeliveryAddress.left()
        }

        // The variant is chosen on the type after orDefault(), so a state with no type still maps
        // to one of the two branches.
        val orderCreationRequest: OrderCreation = when (state.type.orDefault()) {
            // In both variants, a null payment method code becomes an empty string. The promotion
            // pair is split with first as the coupon and second as the promotion. The pickup
            // variant carries no address and no tip.
            DeliveryType.PickUp -> OrderCreation.PickUp(
                cart = data.cart,
                calculatedTotalPrice = orderPaymentParameters.totalPrice,
                paymentMethodCode = orderPaymentParameters.paymentMethodCode ?: "",
                promotion = orderPaymentParameters.promotion.second,
                coupon = orderPaymentParameters.promotion.first,
                fiscalFields = orderPaymentParameters.fiscalDocument,
                taxes = taxes,
                firebaseInternalData = data.firebaseInternalData,
                appsFlyerId = data.appsFlyerId,
                originalOrderId = data.originalOrderId,
                paymentYuno = orderPaymentParameters.paymentYuno,
                checkoutPaymentMethod = orderPaymentParameters.checkoutPaymentMethod,
                firebaseToken = data.firebaseToken,
            )

            // For a Delivery state, the street check above has already required a non-null
            // deliveryAddress. requireNotNull throws IllegalArgumentException, rather than
            // returning a Left, if the mapped address is still null. Only this variant sends the
            // tip.
            DeliveryType.Delivery -> OrderCreation.Delivery(
                cart = data.cart,
                calculatedTotalPrice = orderPaymentParameters.totalPrice,
                paymentMethodCode = orderPaymentParameters.paymentMethodCode ?: "",
                address = requireNotNull(state.deliveryAddress?.toOrderAddress()),
                promotion = orderPaymentParameters.promotion.second,
                coupon = orderPaymentParameters.promotion.first,
                fiscalFields = orderPaymentParameters.fiscalDocument,
                taxes = taxes,
                firebaseInternalData = data.firebaseInternalData,
                appsFlyerId = data.appsFlyerId,
                tip = orderPaymentParameters.tip,
                originalOrderId = data.originalOrderId,
                paymentYuno = orderPaymentParameters.paymentYuno,
                checkoutPaymentMethod = orderPaymentParameters.checkoutPaymentMethod,
                firebaseToken = data.firebaseToken,
            )
        }

        // The remote result, a payment URL or a failure, is returned as is. userLocation and
        // isPromotionEngine travel beside the request, not inside it.
        return orderRemoteEcommerceDataSource.createOrder(
            url = ecommerceApiUrl,
            orderCreation = orderCreationRequest,
            userLocation = data.userLocation,
            isPromotionEngine = data.isPromotionEngine,
        )
    }

    /**
     * Failures are reduced to an empty list, so callers cannot tell "no pending orders" from
     * "request failed". A successful fetch still updates the cache through emitPendingOrderList.
     */
    suspend fun getPendingOrders(config: CurrencyConfig?, isPromotionEngine: Boolean): List<Order> {
        return emitPendingOrderList(config, isPromotionEngine).getOrNull() ?: emptyList()
    }

    /**
     * onRight runs the cache emit only for a Right and returns the same Either, so on success the
     * caller gets the list and the cache holds it. On a Left, the cache keeps its previous list.
     */
    suspend fun emitPendingOrderList(
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
    ): Either<Failure, List<Order>> {
        return orderRemoteEcommerceDataSource
            .getPendingOrders(ecommerceApiUrl, config, isPromotionEngine).onRight { pendingOrder ->
                orderCacheDataSource.emitPendingOrderList(pendingOrder)
            }
    }

    /**
     * Within this class, the cached list changes only through emitPendingOrderList, so observers
     * see new values only after a successful fetch.
     */
    fun collectPendingOrderList(): Flow<List<Order>> = orderCacheDataSource.getPendingOrdersFlow()

    suspend fun orderPickUp(orderPickUp: OrderPickUp, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> =
        orderRemoteEcommerceDataSource.orderPickUp(
            url = ecommerceApiUrl,
            orderPickUp = orderPickUp,
            currencyConfiguration = config,
            isPromotionEngine = isPromotionEngine,
        )

    suspend fun orderDelivery(orderId: String, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> =
        orderRemoteEcommerceDataSource.orderDelivery(
            url = ecommerceApiUrl,
            orderId = orderId,
            currencyConfiguration = config,
            isPromotionEngine = isPromotionEngine,
        )

    suspend fun cancelOrder(orderId: String, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> =
        orderRemoteEcommerceDataSource.cancelOrder(
            url = ecommerceApiUrl,
            orderId = orderId,
            currencyConfiguration = config,
            isPromotionEngine = isPromotionEngine,
        )

    /**
     * Pays for an order that already exists by wrapping its ID and payment details in a
     * PendingPaymentOrder. No delivery state or cart data is read here.
     */
    suspend fun payOrderAlreadyCreated(
        orderId: String,
        paymentMethodCode: String,
        firebaseInternalData: FirebaseInternalData?,
        checkoutPaymentMethod: CheckoutPaymentMethod?,
    ): Either<Failure, PaymentUrl> {
        val order = PendingPaymentOrder(orderId, paymentMethodCode, firebaseInternalData, checkoutPaymentMethod)
        return orderRemoteEcommerceDataSource.payOrderAlreadyCreated(
            url = ecommerceApiUrl,
            pendingPaymentOrder = order,
        )
    }

    suspend fun getOrderById(orderId: String, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> =
        orderRemoteEcommerceDataSource.getOrderById(
            url = ecommerceApiUrl,
            orderId = orderId,
            currencyConfiguration = config,
            isPromotionEngine = isPromotionEngine,
        )

    /**
     * Unlike the other calls, this one passes the order ID before the URL and takes no
     * promotion-engine flag.
     */
    suspend fun repeatOrder(orderId: String, config: CurrencyConfig?): Either<Failure, RepeatableOrder> =
        orderRemoteEcommerceDataSource.repeatOrder(orderId, ecommerceApiUrl, config)

    suspend fun getRepeatableOrders(config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, List<Order>> =
        orderRemoteEcommerceDataSource.getRepeatableOrders(ecommerceApiUrl, config, isPromotionEngine)

    /**
     * Reads come from the cache property, but writes go through saveTipApplied instead of
     * assigning the cache property, so null can be saved to reset the tip.
     */
    var tipApplied: TipOrderCreation?
        get() = orderCacheDataSource.tipApplied
        set(tip) {
            orderCacheDataSource.saveTipApplied(tip)
        }

    fun getOriginalOrderId(): String? = orderCacheDataSource.originalOrderId

    /**
     * Stores the ID through saveOriginalOrderId, and getOriginalOrderId above reads it back from
     * the cache property.
     */
    fun saveOriginalOriginalOrderId(orderId: String) = orderCacheDataSource.saveOriginalOrderId(orderId)

    /**
     * Delegates to the order cache only; no remote state is touched.
     */
    suspend fun clearCacheData() = orderCacheDataSource.clearCache()

    /**
     * Whatever the remote call returns is discarded, so a failed send is not reported to the
     * caller.
     */
    suspend fun sendVerificationEmail(orderId: String) {
        orderRemoteEcommerceDataSource.sendVerificationEmail(
            orderId = orderId,
            url = ecommerceApiUrl,
        )
    }
}
