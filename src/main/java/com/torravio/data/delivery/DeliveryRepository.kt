/*
 * Coordinates delivery and pickup ordering. It reads the persisted ecommerce state, keeps the
 * cart, promotion, tip and taxes in a session cache, and forwards order, restaurant and promotion
 * requests to remote sources, using a base URL read from the configuration cache. Results are
 * mostly Arrow Either values whose Left carries a Failure, and required inputs that are null
 * become failures before any request is made. Promotion calls also rewrite the cached cart from a
 * snapshot taken at the start of the call. Functions that need the delivery type read only the
 * first emission of the stored state flow.
 */
package com.torravio.data.delivery

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ComputePriceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.orders_data.datasource.OrderEcommerceDataSource
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation
import com.norvevex.mcdonalds.orders_domain.delivery.OrderAddress
import com.norvevex.mcdonalds.orders_domain.failure.OrdersEcommerceFailure
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder
import com.norvevex.mcdonalds.orders_domain.payment.OrderPaymentParameters
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_domain.payment.PendingPaymentOrder
import com.norvevex.mcdonalds.orders_domain.pickup.OrderPickUp
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsEcommerceDataSource
import com.norvevex.mcdonalds.promotions_domain.model.PromotionDeliveryType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProduct
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.restaurants_data.repository.RestaurantEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

private const val MISSING_PARAMETERS_ERROR = "Restaurant id is mandatory"

/**
 * Keeps no state of its own beyond the injected sources. The cart, promotion, tip, taxes and
 * delivery restaurant live in cacheDataSource, the delivery type and address in dbDataSource's
 * state, and the chosen restaurant and address in restaurantDbDataSource.
 */
class DeliveryRepository(
    private val orderEcommerceDataSource: OrderEcommerceDataSource,
    private val remoteDataSource: EcommerceDataSource,
    private val dbDataSource: EcommerceStateDbDataSource,
    private val cacheDataSource: DeliveryCacheDataSource,
    private val configCache: ConfigurationCache,
    private val restaurantEcommerce: RestaurantEcommerceDataSource,
    private val promotionsEcommerce: PromotionsEcommerceDataSource,
    private val restaurantDbDataSource: RestaurantEcommerceDbDataSource
) {

    /**
     * Both base URLs are read from the configuration cache on every access, so a changed
     * configuration applies to the next request. Promotion-engine calls use the promotions URL and
     * all other calls use the ecommerce URL.
     */
    private val ecommerceApiUrl: String get() = configCache.configuration.countryConfiguration.ecommerceApiUrl
    private val promotionsApiUrl: String get() = configCache.configuration.countryConfiguration.promotionsApiUrl

    /**
     * The JVM name is changed because this getter would otherwise compile to getDeliveryState(),
     * which has the same JVM signature as the public function below.
     */
    @get:JvmName("deliveryStateFlow")
    private val deliveryState: Flow<Either<Failure, EcommerceState>> get() = dbDataSource.getDeliveryState()

    fun getDeliveryState(): Flow<Either<Failure, EcommerceState>> = deliveryState

    suspend fun setDeliveryType(type: DeliveryType) {
        dbDataSource.setDeliveryType(type)
    }

    suspend fun setRestaurant(restaurant: Restaurant?) {
        restaurantDbDataSource.setRestaurant(restaurant)
    }

    suspend fun setAddress(address: Address?) {
        restaurantDbDataSource.setAddress(address)
    }

    // Restaurants, delivery areas
    private suspend fun getDeliveryRestaurant(location: Point, forceUpdate: Boolean): Either<Failure, Restaurant> {
        // A cached restaurant is returned unless forceUpdate is set. Only a successful lookup
        // replaces the cached restaurant, so a failed forced refresh returns the failure but
        // leaves the earlier restaurant cached for later calls.
        val deliveryRestaurant = cacheDataSource.deliveryRestaurant
        if (!forceUpdate && deliveryRestaurant != null) {
            return deliveryRestaurant.right()
        }
        return restaurantEcommerce.getDeliveryRestaurant(ecommerceApiUrl, location)
            .also { either -> either.getOrNull()?.let { cacheDataSource.deliveryRestaurant = it } }
    }

    // Cart
    fun getCart(): Flow<Cart?> = cacheDataSource.cart

    /**
     * Emits one value per cart emission: the item whose id matches, or a GenericFailure Left when
     * the cart is null or has no item with that id. The flow keeps running after a Left.
     */
    fun getCartItem(itemId: String): Flow<Either<Failure, CartItem>> {
        return cacheDataSource.cart.map { cart ->
            cart?.items?.firstOrNull { it.id == itemId }?.right()
                ?: Failure.GenericFailure().left()
        }
    }

    fun createCart(restaurantData: CartRestaurant, type: DeliveryType) =
        cacheDataSource.createCart(restaurantData, type)

    fun addCartItem(cartItem: CartItem) = cacheDataSource.addCartItem(cartItem)

    fun removeCartItem(itemId: String): CartItem? = cacheDataSource.removeCartItem(itemId)

    /**
     * Clears the in-memory session first, then sets the restaurant and address stored in the
     * restaurant database to null. The delivery type in the state database is not touched here.
     */
    suspend fun clearCache() {
        cacheDataSource.clear()
        setRestaurant(null)
        setAddress(null)
    }

    fun clearEcommerceConfiguration() {
        configCache.clearEcommerceConfiguration()
    }

    fun clearCart() {
        cacheDataSource.clearCart()
    }

    suspend fun getOrders(page: Int, configuration: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, OrdersPage> {
        return orderEcommerceDataSource.getOrders(ecommerceApiUrl, page, configuration.orEmptyConfig(), isPromotionEngine)
    }

    suspend fun getFinishedOrders(page: Int, configuration: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, OrdersPage> {
        return orderEcommerceDataSource.getFinishedOrders(ecommerceApiUrl, page, configuration.orEmptyConfig(), isPromotionEngine)
    }

    /**
     * Checks run in a fixed order and each returns a Left: missing payment parameters, an
     * unreadable state (an empty flow or a Left), a blank street on a Delivery state, then a null
     * cart and a null price config. So a Delivery order that has a blank street and no cart
     * reports EmptyDeliveryAddress, not GenericFailure.
     */
    suspend fun createOrder(
        cart: Cart?,
        orderPaymentParameters: OrderPaymentParameters?,
        userLocation: Point?,
        firebaseInternalData: FirebaseInternalData?,
        computePriceConfig: ComputePriceConfig?,
        isQrPayment: Boolean,
        estimatedShippingFeeCents: Long?,
        calculatedTotalPrice: Long?,
        originalOrderId: String?
    ): Either<Failure, PaymentUrl> {
        orderPaymentParameters ?: return missingParameter()
        val ecommerceState = deliveryState.firstOrNull()?.getOrNull() ?: return Failure.GenericFailure().left()
        // Taxes come from the session cache, may be null, and are passed unchanged to both kinds
        // of order.
        val taxes = cacheDataSource.taxes
        if (ecommerceState.type == DeliveryType.Delivery) {
            if (ecommerceState.deliveryAddress?.street.isNullOrBlank()) {
                return OrdersEcommerceFailure.EmptyDeliveryAddress.left()
            }
        }
        val orderCart = cart ?: return Failure.GenericFailure().left()
        val config = computePriceConfig ?: return Failure.GenericFailure().left()
        // orDefault makes the type non-null, so the two branches cover every case. Pickup orders
        // carry neither an address nor a tip.
        val order = when (ecommerceState.type.orDefault()) {
            // The promotion pair is split so that first is the coupon and second is the promotion.
            // A null payment method code is sent as an empty string.
            DeliveryType.PickUp -> OrderCreation.PickUp(
                cart = orderCart,
                calculatedTotalPrice = calculatedTotalPrice,
                paymentMethodCode = orderPaymentParameters.paymentMethodCode ?: "",
                promotion = orderPaymentParameters.promotion.second,
                coupon = orderPaymentParameters.promotion.first,
                fiscalFields = orderPaymentParameters.fiscalDocument,
                taxes = taxes,
                firebaseInternalData = firebaseInternalData,
                appsFlyerId = null,
                originalOrderId = originalOrderId,
                paymentYuno = orderPaymentParameters.paymentYuno,
                checkoutPaymentMethod = orderPaymentParameters.checkoutPaymentMethod,
                firebaseToken = null
            )
            // When the stored type is Delivery, the street check above has already returned unless
            // deliveryAddress is set, so requireNotNull succeeds in that case.
            DeliveryType.Delivery -> OrderCreation.Delivery(
                cart = orderCart,
                calculatedTotalPrice = calculatedTotalPrice,
                paymentMethodCode = orderPaymentParameters.paymentMethodCode ?: "",
                address = requireNotNull(ecommerceState.deliveryAddress?.let { it.toDelivery() }),
                promotion = orderPaymentParameters.promotion.second,
                coupon = orderPaymentParameters.promotion.first,
                fiscalFields = orderPaymentParameters.fiscalDocument,
                taxes = taxes,
                firebaseInternalData = firebaseInternalData,
                appsFlyerId = null,
                tip = orderPaymentParameters.tip,
                originalOrderId = originalOrderId,
                paymentYuno = orderPaymentParameters.paymentYuno,
                checkoutPaymentMethod = orderPaymentParameters.checkoutPaymentMethod,
                firebaseToken = null
            )
        }
        // A null user location is replaced through orEmpty before sending. The result is either
        // the payment URL or the source's failure.
        return orderEcommerceDataSource.createOrder(ecommerceApiUrl, order, config, userLocation.orEmpty(), isQrPayment)
    }

    suspend fun getPendingOrders(config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, List<Order>> {
        return orderEcommerceDataSource.getPendingOrders(ecommerceApiUrl, config.orEmptyConfig(), isPromotionEngine)
    }

    suspend fun orderPickUp(orderPickUp: OrderPickUp?, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> {
        orderPickUp ?: return missingParameter()
        return orderEcommerceDataSource.orderPickUp(ecommerceApiUrl, orderPickUp, config.orEmptyConfig(), isPromotionEngine)
    }

    suspend fun cancelOrder(orderId: String?, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> {
        orderId ?: return missingParameter()
        return orderEcommerceDataSource.cancelOrder(ecommerceApiUrl, orderId, config.orEmptyConfig(), isPromotionEngine)
    }

    suspend fun payOrderAlreadyCreated(
        orderId: String?,
        paymentMethodCode: String?,
        firebaseInternalData: FirebaseInternalData?
    ): Either<Failure, PaymentUrl> {
        orderId ?: return missingParameter()
        // Builds a payment request for an order that already exists. No checkout payment method is
        // set, and the payment method code is passed on even when it is null.
        val orderPaymentData = PendingPaymentOrder(
            orderId = orderId,
            paymentMethodCode = paymentMethodCode,
            firebaseInternalData = firebaseInternalData,
            checkoutPaymentMethod = null
        )
        return orderEcommerceDataSource.payOrderAlreadyCreated(ecommerceApiUrl, orderPaymentData)
    }

    suspend fun finishOrder(rating: RatingOrder?): Either<Failure, Unit> {
        rating ?: return missingParameter()
        return orderEcommerceDataSource.finishOrder(ecommerceApiUrl, rating)
    }

    /**
     * Reads only the session cache. A missing promotion becomes a GenericFailure and never
     * triggers a request.
     */
    fun getCachedPromotionApplied(): Either<Failure, PromotionItem> =
        cacheDataSource.promotion?.right() ?: Failure.GenericFailure().left()

    /**
     * Without the promotion engine, a cached promotion is returned as is; otherwise the ecommerce
     * endpoint is queried and its result, or null, replaces the cache, and the cart is left alone.
     * With the engine, the cache is still preferred over the promotions endpoint, but either
     * result rewrites the cart. Every promotional line in the snapshot is removed, and the items
     * of an enabled promotion are added back.
     */
    suspend fun getPromotionApplied(
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
        limitOrderProduct: Int?
    ): Either<Failure, PromotionItem> {
        val ecommerceType = deliveryState.firstOrNull()?.getOrNull()?.type.orDefault()
        // The cart is read once. Every removal and addition below works from this snapshot, not
        // from later cache contents.
        val cart = cacheDataSource.cart.firstOrNull()
        val promotionDiscount = calculatePromotionDiscount(cart, ecommerceType)

        if (!isPromotionEngine) {
            cacheDataSource.promotion?.let { return it.right() }
            return promotionsEcommerce.getUserPromotions(ecommerceApiUrl, config.orEmptyConfig(), promotionDiscount, limitOrderProduct, false)
                .also { response -> cacheDataSource.promotion = response.getOrNull() }
        }

        // An empty restaurant id means there is no cart, or no restaurant data on it (see
        // calculatePromotionDiscount). The engine path stops here, with no request and no change
        // to the cart.
        if (promotionDiscount.restaurantId.isEmpty())
            return NetworkFailure.ErrorMissingParameters("Restaurant id is mandatory").left()

        val response = cacheDataSource.promotion?.right()
            ?: promotionsEcommerce.getUserPromotions(promotionsApiUrl, config.orEmptyConfig(), promotionDiscount, limitOrderProduct, true)

        when (response) {
            is Either.Right -> {
                val promotionItem = response.value
                // Old promotional lines are removed before any items are added. addPromotionToCart
                // searches the same snapshot, so it still finds these removed lines and reuses
                // their ids and options.
                cart?.items?.filter { it.isPromo }?.forEach { cacheDataSource.removeCartItem(it.id) }

                if (promotionItem.enabled) {
                    // The ecommerce configuration no longer carries the backend-v2 cart flag: the
                    // cart always works the v2 way (as CartPromotionsRepository does).
                    val calculateCartBackendV2 = true
                    addPromotionToCart(promotionItem, cart, calculateCartBackendV2)
                }
            }
            is Either.Left -> {
                cart?.items?.filter { it.isPromo }?.forEach { cacheDataSource.removeCartItem(it.id) }
            }
        }

        // Stores the promotion actually applied. A Left can only come from the remote call, which
        // is made only when nothing was cached, so in that case the cache stays null.
        cacheDataSource.promotion = response.getOrNull()
        return response
    }

    suspend fun disableDiscount(
        promotionId: String? = null,
        promotionType: UserDiscountType,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem> {
        // With the engine, only the session cache changes. A null from disablePromotion becomes a
        // GenericFailure.
        if (isPromotionEngine) {
            return cacheDataSource.disablePromotion(promotionType)?.right() ?: Failure.GenericFailure().left()
        }
        // A failed remote deletion is returned and the cache kept; a null promotionId (the
        // employee discount) skips the remote call.
        promotionId?.let { promotionsEcommerce.deleteCoupon(ecommerceApiUrl, it) }?.onLeft { return it.left() }
        return cacheDataSource.disablePromotion(promotionType)?.right() ?: Failure.GenericFailure().left()
    }

    fun enableDiscount(promotionType: UserDiscountType) = cacheDataSource.enablePromotion(promotionType)

    fun retrieveEmployeeDiscount(): PromotionItem? = cacheDataSource.retrieveEmployeeDiscount()

    /**
     * Returns the cached promotion only when it is a coupon. Any other discount type, or no cached
     * promotion, gives null.
     */
    fun retrieveCouponDiscount() = cacheDataSource.promotion.let {
        when (it?.userDiscountType) {
            UserDiscountType.Coupon -> it
            else -> null
        }
    }

    /**
     * Unlike getPromotionApplied, this never uses the cached promotion; each call validates the
     * code remotely. Without the engine, only a success is cached and the cart is left alone, so a
     * failure keeps the previous promotion. With the engine, a success is cached and merged into
     * the cart without first removing existing promotional lines. A failure changes neither the
     * cache nor the cart unless removeItemsIfFails asks for promotional lines to be stripped.
     */
    suspend fun checkCouponCodeIsValid(
        couponCode: String?,
        config: CurrencyConfig?,
        isPromotionEngine: Boolean,
        limitOrderProduct: Int?,
        removeItemsIfFails: Boolean = false
    ): Either<Failure, PromotionItem> {
        val ecommerceType = deliveryState.firstOrNull()?.getOrNull()?.type.orDefault()
        val cart = cacheDataSource.cart.firstOrNull()
        // The coupon code goes into the discount request next to the cart's non-promotional
        // products, and a null code is sent as null.
        val promotionDiscount = calculatePromotionDiscount(cart, ecommerceType, couponCode)

        if (!isPromotionEngine) {
            return promotionsEcommerce.checkCouponCodeIsValid(ecommerceApiUrl, config.orEmptyConfig(), promotionDiscount, limitOrderProduct, false)
                .also { response -> response.getOrNull()?.let { cacheDataSource.promotion = it } }
        }

        if (promotionDiscount.restaurantId.isEmpty())
            return NetworkFailure.ErrorMissingParameters("Restaurant id is mandatory").left()

        val response = promotionsEcommerce.checkCouponCodeIsValid(promotionsApiUrl, config.orEmptyConfig(), promotionDiscount, limitOrderProduct, true)

        when (response) {
            is Either.Right -> {
                cacheDataSource.promotion = response.getOrNull()
                val calculateCartBackendV2 = true
                // addPromotionToCart skips disabled promotions, so a valid but disabled coupon is
                // cached without touching the cart.
                addPromotionToCart(response.value, cart, calculateCartBackendV2)
            }
            is Either.Left -> {
                // Both branches return the same Left. The flag only decides whether promotional
                // lines in the snapshot are removed from the cart first.
                if (removeItemsIfFails) {
                    cart?.items?.filter { it.isPromo }?.forEach { cacheDataSource.removeCartItem(it.id) }
                } else {
                    return response
                }
            }
        }
        return response
    }

    /**
     * Does nothing unless the cached promotion is a coupon. The copy replaces only its code and
     * keeps every other field.
     */
    fun setCouponCodeInAopPromotion(couponCode: String) {
        cacheDataSource.promotion?.let { promotion ->
            if (promotion.userDiscountType == UserDiscountType.Coupon) {
                cacheDataSource.promotion = promotion.copy(code = couponCode)
            }
        }
    }

    suspend fun getPermittedAreas(orderId: String): Either<Failure, PermittedAreasDualPoint> =
        remoteDataSource.getPermittedAreas(ecommerceApiUrl, orderId)

    /**
     * Chooses the lookup from the type in the first emitted state. A Left, an empty flow or a null
     * type all give DeliveryTypeNotSelected.
     */
    suspend fun getSelectedRestaurant(forceUpdate: Boolean = false): Either<Failure, Restaurant> {
        return deliveryState.firstOrNull()?.getOrNull()?.let {
            when (it.type) {
                DeliveryType.PickUp -> getSelectedPickupRestaurant(it)
                DeliveryType.Delivery -> getSelectedDeliveryRestaurant(it, forceUpdate)
                else -> EcommerceFailure.DeliveryTypeNotSelected.left()
            }
        } ?: EcommerceFailure.DeliveryTypeNotSelected.left()
    }

    /**
     * The fetched restaurant is stored in the restaurant database with the distance taken from the
     * state's pickup entry, while the caller receives the restaurant exactly as fetched. Without a
     * pickup entry the result is RestaurantNotFound.
     */
    private suspend fun getSelectedPickupRestaurant(ecommerceState: EcommerceState): Either<Failure, Restaurant> {
        return ecommerceState.pickUpRestaurant?.let { restaurantDistance ->
            restaurantEcommerce.getRestaurant(ecommerceApiUrl, restaurantDistance.id, ecommerceState.type)
                .also { either -> either.getOrNull()?.let { restaurantDbDataSource.setRestaurant(it.copy(distance = restaurantDistance.distance)) } }
        } ?: EcommerceFailure.RestaurantNotFound.left()
    }

    private suspend fun getSelectedDeliveryRestaurant(
        ecommerceState: EcommerceState,
        forceUpdate: Boolean
    ): Either<Failure, Restaurant> {
        // A missing address or location fails without calling getDeliveryRestaurant. After a
        // success, the state's delivery address is written to the restaurant database.
        val deliveryAddress = ecommerceState.deliveryAddress ?: return EcommerceFailure.RestaurantNotFound.left()
        val location = deliveryAddress.location ?: return EcommerceFailure.RestaurantNotFound.left()
        return getDeliveryRestaurant(location, forceUpdate)
            .also { either -> either.getOrNull()?.let { setAddress(ecommerceState.deliveryAddress) } }
    }

    fun clearDiscounts() = cacheDataSource.clearDiscounts()

    /**
     * Returns null when the state cannot be read; otherwise the area is built from the first
     * emitted state.
     */
    suspend fun getDeliveryAreaAsJsonString(): String? =
        deliveryState.firstOrNull()?.getOrNull()?.let { remoteDataSource.getDeliveryAreaAsJsonString(it) }

    fun getHomeContentFlow(): Flow<HomeContent?> = cacheDataSource.homeContentFlow

    suspend fun emitHomeContent(homeContent: HomeContent) {
        cacheDataSource.emitHomeContent(homeContent)
    }

    suspend fun getOrderById(orderId: String?, config: CurrencyConfig?, isPromotionEngine: Boolean): Either<Failure, Order> {
        orderId ?: return missingParameter()
        return orderEcommerceDataSource.getOrderById(ecommerceApiUrl, orderId, config.orEmptyConfig(), isPromotionEngine)
    }

    suspend fun repeatOrder(orderId: String?, config: CurrencyConfig?): Either<Failure, RepeatableOrder> {
        orderId ?: return missingParameter()
        return orderEcommerceDataSource.repeatOrder(orderId, ecommerceApiUrl, config.orEmptyConfig())
    }

    /**
     * Reads and writes the tip straight through to the session cache; this class keeps no copy of
     * it.
     */
    var tipApplied: TipOrderCreation?
        get() = cacheDataSource.tipApplied
        set(value) {
            cacheDataSource.tipApplied = value
        }

    // region Helpers
    /** Without a currency configuration the prices are read with none of its settings. */
    private fun CurrencyConfig?.orEmptyConfig() = this ?: CurrencyConfig(null, null, null, null, null)

    /** A parameter the call needs is null: the caller gets a missing-parameter failure, no request is made. */
    private fun missingParameter() = Failure.ErrorMissingParameters().left()

    /**
     * The arguments are positional, so their order has to follow OrderAddress's constructor
     * parameters. Reordering them could swap fields of the same type without any compile error.
     */
    private fun Address.toDelivery() = OrderAddress(
        id,
        city,
        street,
        poiName,
        number,
        complement,
        specialInstructions,
        state,
        postalCode,
        location,
        alias,
        neighborhood,
        shortCity
    )

    /**
     * Builds the request from the cart snapshot: the restaurant id (empty when there is no cart
     * data), the cart total or zero with null taxes, and only non-promotional items, as identifier
     * and quantity. For example, a cart holding burger ×2 and a promotional drink ×1 sends a
     * single product, the burger with qty 2.
     */
    private fun calculatePromotionDiscount(
        cart: Cart?,
        orderType: DeliveryType,
        couponCode: String? = null
    ) = PromotionDiscount(
        restaurantId = cart?.restaurantData?.id ?: "",
        area = orderType,
        price = PromotionPrice(total = cart?.totalPrice.orZero(), taxes = null),
        coupon = couponCode,
        products = cart?.items.orEmpty()
            .filter { it.isPromo.not() }
            .map {
                PromotionProduct(
                    id = it.identifier,
                    qty = it.quantity
                )
            }
    )

    private fun DeliveryType.toPromotionDelivery() = when (this) {
        DeliveryType.PickUp -> PromotionDeliveryType.PickUp
        DeliveryType.Delivery -> PromotionDeliveryType.Delivery
    }

    /**
     * Converts the promotion to cart items, orders them by where matching lines sit in the cart,
     * and adds each one. An existing promotional line with the same identifier (and, in v2 mode,
     * the same quantity) lends its id, groups, options price and promo flag. Otherwise, in v2
     * mode, an item takes the options of a matching cart line, unless that product is one the
     * promotion requires, in which case it is added as converted.
     */
    private fun addPromotionToCart(promotionItem: PromotionItem, cart: Cart?, isCalculateCartBackendV2: Boolean) {
        if (promotionItem.enabled) {
            val promoItemTyped = promotionItem.toCartItem()
            sortedByCartItemsCache(promoItemTyped, cart?.items.orEmpty())
                .forEach { cartItemType ->
                    val cartItemPromo = cart?.items?.find {
                        // When isCalculateCartBackendV2 is false, quantity is ignored, so any
                        // promotional line with the same identifier matches.
                        it.identifier == cartItemType.identifier && it.isPromo
                        && (!isCalculateCartBackendV2 || it.quantity == cartItemType.quantity)
                    }
                    // item may itself be a promotional line. It only supplies options when no
                    // promotional match was found above.
                    val item = cart?.items?.find { it.identifier == cartItemType.identifier && it.quantity == cartItemType.quantity }
                    if (cartItemPromo == null) {
                        val productRequired = promotionItem.productsRequired.find { it.id == item?.identifier }
                        val promoCartItem = when {
                            isCalculateCartBackendV2 && item != null && productRequired == null ->
                                cartItemType.copy(groups = item.groups, optionsPrice = item.optionsPrice, isPromoApplied = item.isPromoApplied)
                            else -> cartItemType
                        }
                        cacheDataSource.addCartItem(promoCartItem)
                    } else {
                        val promoCartItem = cartItemType
                            .copy(id = cartItemPromo.id, groups = cartItemPromo.groups, optionsPrice = cartItemPromo.optionsPrice, isPromoApplied = cartItemPromo.isPromoApplied)
                        cacheDataSource.addCartItem(promoCartItem)
                    }
                }
        }
    }

    /**
     * Items with no matching cart line get index -1 and go first, and sortedBy is stable, so ties
     * keep the promotion's order. For example, a cart [X×1, Y×2] and promotion items [Y×2, Z×1]
     * give the indices 1 and -1, so Z comes before Y.
     */
    private fun sortedByCartItemsCache(promoItems: List<CartItem>, cacheCartItems: List<CartItem>): List<CartItem> {
        return promoItems.sortedBy { promoItem ->
            cacheCartItems.indexOfFirst { it.identifier == promoItem.identifier && it.quantity == promoItem.quantity }
        }
    }
    // endregion
}
