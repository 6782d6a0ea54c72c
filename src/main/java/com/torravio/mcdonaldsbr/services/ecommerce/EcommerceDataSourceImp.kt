/*
 * Implements EcommerceDataSource on top of EcommerceApiService. Each method builds an endpoint URL
 * from the caller's ecommerceApiUrl and sends the request. The result goes through the shared
 * execute extension, with analyticsManager and a per-endpoint mapper, and comes back as an Either
 * of Failure or a domain value. Most methods ask networkStatusChecker first and return
 * NetworkFailure.NoInternetConnection without calling the service when offline. preferences gates
 * the user-specific calls, and the promotion calls choose between two endpoint sets by
 * isPromotionEngine. Some calls wrap the request in try/catch and turn exceptions into
 * Failure.GenericFailure.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right

import com.torravio.data.delivery.EcommerceDataSource
import com.torravio.mcdonaldsbr.extensions.execute
import com.torravio.mcdonaldsbr.model.datamappers.toApiCoupon
import com.torravio.mcdonaldsbr.model.datamappers.toApiPromotion
import com.torravio.mcdonaldsbr.model.datamappers.toData
import com.torravio.mcdonaldsbr.model.datamappers.toDeliveryType
import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toData
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ComputePriceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.creation.OrderCreation
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder
import com.norvevex.mcdonalds.orders_domain.pickup.OrderPickUp
import com.norvevex.mcdonalds.orders_domain.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiDeleteCouponId
import com.norvevex.mcdonalds.payments_domain.models.methods.PaymentUrl
import com.norvevex.mcdonalds.payments_domain.models.methods.PendingPaymentOrder
import com.norvevex.mcdonalds.promotions_domain.campaign.failure.PromotionFailureMapper
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.im.failure.IMFailure
import kotlinx.coroutines.CancellationException

/**
 * Status that checkCouponCodeIsValid requires in the promotion-engine response before accepting a
 * coupon; any other value is handed to PromotionFailureMapper.
 */
private const val PROMO_STATUS_CODE_OK = 816

/**
 * Keeps no mutable state: the four injected collaborators are its only fields, and every URL is
 * built from the ecommerceApiUrl argument of the call rather than stored configuration.
 */
class EcommerceDataSourceImp(
    private val ecommerceApiService: EcommerceApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager
) : EcommerceDataSource {

    /**
     * Requests the restaurant list for one delivery type, sent in its API form; with
     * ecommerceApiUrl "X" the request goes to "X/restaurants".
     */
    override suspend fun getRestaurants(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType
    ):
            Either<Failure, List<Restaurant>> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getRestaurants("$ecommerceApiUrl/restaurants", deliveryType.toData())
                .execute(analyticsManager, mapper = getRestaurantsMapper)
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * type is optional: a null DeliveryType stays null through ?.toData(), so the service is
     * called without a delivery type and the restaurant is looked up by id alone.
     */
    override suspend fun getRestaurant(
        ecommerceApiUrl: String,
        restaurantId: String, type: DeliveryType?
    ):
            Either<Failure, Restaurant> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getRestaurant("$ecommerceApiUrl/restaurants/$restaurantId", type?.toData())
                .execute(analyticsManager, mapper = getRestaurantMapper)
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Looks a restaurant up by its code in the path ("X/restaurants/code/{restaurantCode}") rather
     * than by id, always with a delivery type.
     */
    override suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getRestaurantByCode(
                    "$ecommerceApiUrl/restaurants/code/$restaurantCode",
                    type.toData()
                )
                .execute(analyticsManager, mapper = getRestaurantByCodeMapper)
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * restaurantId travels as a separate argument, not in the path, and configuration reaches only
     * the mapper, so currency settings shape the returned ProductLite list but not the request.
     */
    override suspend fun getLoyaltyProducts(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig
    ): Either<Failure, List<ProductLite>> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getLoyaltyProducts(
                    "$ecommerceApiUrl/catalog/menu/loyalty", restaurantId,
                    deliveryType.toData()
                )
                .execute(
                    analyticsManager,
                    mapper = getLoyaltyProductsMapper(configuration)
                )
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * The Point is split into separate lat and lng arguments for "X/restaurants/delivery"; the
     * single matching Restaurant comes back through getDeliveryRestaurantMapper.
     */
    override suspend fun getDeliveryRestaurant(
        ecommerceApiUrl: String,
        location: Point
    ): Either<Failure, Restaurant> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getDeliveryRestaurant(
                    "$ecommerceApiUrl/restaurants/delivery", location.lat, location
                        .lng
                )
                .execute(analyticsManager, mapper = getDeliveryRestaurantMapper)
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Only page is sent to the server; configuration and isPromotionEngine are used solely by the
     * mapper that builds the OrdersPage.
     */
    override suspend fun getOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, OrdersPage> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getOrders("$ecommerceApiUrl/orders", page)
                .execute(
                    analyticsManager,
                    mapper = getOrdersMapper(configuration, isPromotionEngine)
                )

        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Fetches one order from "X/orders/{orderId}"; as with the list calls, currency config and the
     * promotion-engine flag affect only mapping.
     */
    override suspend fun getOrderById(
        ecommerceApiUrl: String,
        orderId: String,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean
    ):
            Either<Failure, Order> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getOrdersById("$ecommerceApiUrl/orders/$orderId")
                .execute(
                    analyticsManager,
                    mapper = getOrderByIdMapper(configuration, isPromotionEngine)
                )

        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Same paging and mapping inputs as getOrders, but against the finished-orders endpoint and
     * its own mapper.
     */
    override suspend fun getFinishedOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, OrdersPage> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getFinishedOrders("$ecommerceApiUrl/orders/finished", page)
                .execute(
                    analyticsManager,
                    mapper = getFinishedOrdersMapper(configuration, isPromotionEngine)
                )
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Unlike the read calls, the request body itself depends on configuration, userLocation and
     * isPromotionEngine, all passed to orderCreation.toData; the response is mapped to the
     * PaymentUrl used to continue payment.
     */
    override suspend fun createOrder(
        ecommerceApiUrl: String,
        orderCreation: OrderCreation,
        configuration: ComputePriceConfig,
        userLocation: Point,
        isPromotionEngine: Boolean
    ):
            Either<Failure, PaymentUrl> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .createOrder(
                    "$ecommerceApiUrl/orders", orderCreation.toData(
                        configuration, userLocation,
                        isPromotionEngine
                    )
                )
                .execute(analyticsManager, mapper = createOrderMapper)
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    override suspend fun getPendingOrders(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, List<Order>> {
        // The identity check comes before the network check, so a user who is not identified gets
        // Right(empty list) even while offline and no request is made.
        if (!preferences.isIdentifiedUser()) return emptyList<Order>().right()

        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .getPendingOrders("$ecommerceApiUrl/orders/pending")
                .execute(
                    analyticsManager,
                    mapper = getPendingOrdersMapper(config, isPromotionEngine)
                )

        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * The order id from the pickup data forms the path and the whole pickup object becomes the
     * body; the server's updated order is mapped back with config and isPromotionEngine.
     */
    override suspend fun orderPickUp(
        ecommerceApiUrl: String,
        up: OrderPickUp,
        config: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, Order> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .orderPickUp("$ecommerceApiUrl/orders/${up.orderId}/pickup", up
                    .toData())
                .execute(analyticsManager, mapper = orderPickUpMapper(config, isPromotionEngine))
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Cancelling needs no body: the order id in "X/orders/{orderId}/cancel" is enough, and the
     * resulting Order is mapped like the other order calls.
     */
    override suspend fun cancelOrder(
        ecommerceApiUrl: String,
        orderId: String,
        config: CurrencyConfig,
        isPromotionEngine: Boolean
    ): Either<Failure, Order> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .cancelOrder("$ecommerceApiUrl/orders/$orderId/cancel")
                .execute(analyticsManager, mapper = cancelOrderMapper(config, isPromotionEngine))
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Used to pay an order that already exists; the pending-payment data is converted to the
     * request body and the response mapped to a PaymentUrl.
     */
    override suspend fun payOrderAlreadyCreated(
        ecommerceApiUrl: String,
        pendingPaymentOrder: PendingPaymentOrder
    ): Either<Failure, PaymentUrl> {
        return if (networkStatusChecker.isOnline()) {
            ecommerceApiService
                .payOrderPaymentPending(
                    "$ecommerceApiUrl/orders/payment", pendingPaymentOrder
                        .toData()
                )
                .execute(analyticsManager, mapper = payOrderAlreadyCreatedMapper)
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }

    /**
     * Posts the rating to "X/orders/{orderId}/rate" and maps the response to Unit through
     * finishOrderMapper.
     */
    override suspend fun finishOrder(
        ecommerceApiUrl: String,
        rating: RatingOrder
    ): Either<Failure, Unit> {
        return ecommerceApiService
            .finishOrder("$ecommerceApiUrl/orders/${rating.orderId}/rate", rating.toData())
            .execute(analyticsManager, mapper = finishOrderMapper)
    }

    override suspend fun getUserPromotions(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem> {
        // Checks run in a fixed order: connectivity first, then identity, so an offline user who
        // is not identified gets NoInternetConnection rather than UserNotFound.
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        if (!preferences.isIdentifiedUser()) {
            return Either.Left(IMFailure.UserNotFound)
        }

        // Example: with isPromotionEngine true and base "X", url is "X/api/promotions/tag-list";
        // with false it is "X/promotions/list".
        val url = ecommerceApiUrl + if (isPromotionEngine) {
            "/api/promotions/tag-list"
        } else {
            "/promotions/list"
        }

        return try {
            // The engine branch sends the full promotion in API form and maps with config and
            // limitProductOrder; the old branch sends only a coupon object derived from the
            // delivery type of promotion.area.
            val result = if (isPromotionEngine) {
                ecommerceApiService
                    .promotionList(url, promotion.toApiPromotion())
                    .execute(analyticsManager, mapper = getUserPromotionsMapper(config, limitProductOrder))
            } else {
                ecommerceApiService
                    .promotionListOld(url, promotion.area.toDeliveryType().toApiCoupon())
                    .execute(analyticsManager, mapper = getUserPromotionsOldMapper)
            }
            // A successful response without a promotion is reported as a generic failure
            when (result) {
                is Either.Right -> result.value?.right() ?: Either.Left(Failure.GenericFailure())
                is Either.Left -> result
            }
        } catch (e: Exception) {
            // Any exception from either branch, from the request or from mapping, ends here as a
            // GenericFailure carrying no detail of the cause.
            Either.Left(Failure.GenericFailure())
        }
    }

    override suspend fun checkCouponCodeIsValid(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }

        // Unlike getUserPromotions, no identity check is made before building the URL; only
        // connectivity gates this call.
        val url = ecommerceApiUrl + if (isPromotionEngine) "/api/promotions/check-code" else "/promotions/check-coupon"

        return try {
            // flatMap runs only on a Right from execute, so mapping or transport failures pass
            // through untouched; a Right whose status is null reaches PromotionFailureMapper as
            // the value returned by orZero().
            if (isPromotionEngine) {
                ecommerceApiService
                    .checkCoupon(url, promotion.toApiPromotion())
                    .execute(
                        analyticsManager,
                        mapper = checkCouponCodeIsValidMapper(config, limitProductOrder)
                    )

                    .flatMap {
                        // 816 marks a valid code; any other status maps to a promotion failure
                        if (it.status == PROMO_STATUS_CODE_OK) {
                            it.right()
                        } else {
                            PromotionFailureMapper(it.status.orZero()).get().left()
                        }
                    }

            } else {
                // The old endpoint takes the coupon code in couponName, copied into the coupon
                // object built from the promotion's area; its result is returned as mapped, with
                // no status check.
                ecommerceApiService
                    .checkCouponOld(
                        url,
                        promotion.area.toDeliveryType().toApiCoupon().copy(couponName = promotion.coupon)
                    )
                    .execute(analyticsManager, mapper = checkCouponCodeIsValidOldMapper)
            }
        } catch (e: Exception) {
            // Exceptions from either branch are reduced to GenericFailure, as in
            // getUserPromotions.
            Either.Left(Failure.GenericFailure())
        }
    }

    /**
     * Removes a coupon by sending the promotion id wrapped in ApiDeleteCouponId; no try/catch
     * surrounds this request.
     */
    override suspend fun deleteCoupon(
        ecommerceApiUrl: String,
        promotionId: String
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }
        val url = ecommerceApiUrl + "/promotions/delete-coupon"
        return ecommerceApiService
            .removeCoupon(url, ApiDeleteCouponId(promotionId))
            .execute(analyticsManager, mapper = deleteCouponMapper)
    }

    override suspend fun getPermittedAreas(
        ecommerceApiUrl: String,
        orderId: String
    ): Either<Failure, PermittedAreasDualPoint> {
        if (!networkStatusChecker.isOnline()) {
            return Either.Left(NetworkFailure.NoInternetConnection)
        }

        // Example: orderId "42" with base "X" gives "X/orders/42/pickup/permitted-areas".
        val url = "$ecommerceApiUrl/orders/$orderId/pickup/permitted-areas"

        // Only this request is wrapped in try/catch. Any exception but cancellation becomes GenericFailure instead
        // of reaching the caller.
        return try {
            ecommerceApiService
                .getPermittedAreas(url)
                .execute(analyticsManager, mapper = getPermittedAreasMapper)

        } catch (e: CancellationException) {
            // This clause must stay before the broad Exception catch, which would otherwise
            // swallow coroutine cancellation and turn it into a GenericFailure.
            throw e
        } catch (e: Exception) {
            Either.Left(Failure.GenericFailure())
        }
    }

    /**
     * Makes no request and is not suspend. It returns null when either the state or its type is
     * null; otherwise it serializes the API form of the delivery type with a fresh default Gson
     * instance.
     */
    override fun getDeliveryAreaAsJsonString(ecommerceState: EcommerceState?): String? {
        val riderWayApiDeliveryType = ecommerceState?.type?.toData()

        return riderWayApiDeliveryType?.let {
            GsonBuilder().create().toJson(it)
        }
    }

    /**
     * Takes orderId before ecommerceApiUrl, unlike the other methods, and maps the response with
     * config into a RepeatableOrder.
     */
    override suspend fun repeatOrder(
        orderId: String,
        ecommerceApiUrl: String,
        config: CurrencyConfig
    ): Either<Failure, RepeatableOrder> = if (networkStatusChecker.isOnline()) {
        ecommerceApiService.repeatOrder("$ecommerceApiUrl/orders/$orderId/repeat")
            .execute(analyticsManager, mapper = repeatOrderMapper(config))
    } else {
        Either.Left(NetworkFailure.NoInternetConnection)
    }
}
