/*
 * Connects the delivery, catalog, order and promotion operations of DeliveryDataSource to matching
 * endpoints on EcommerceApiService. Most methods first ask networkStatusChecker whether the device
 * is online and return NetworkFailure.NoInternetConnection as a Left without sending anything when
 * it is not. Otherwise they build an endpoint path under the caller's ecommerceApiUrl, turn domain
 * inputs into request values with toData-style mappers, and pass the call to execute together with
 * analyticsManager and a lambda that maps the API response to a domain type. Pending orders and
 * user promotions also check preferences.isIdentifiedUser() before any request is built.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import arrow.core.Either
import arrow.core.left

import com.torravio.data.analytics.AnalyticsManager
import com.torravio.data.delivery.DeliveryDataSource
import com.torravio.data.utils.NetworkStatusChecker
import com.torravio.data.utils.isOnline
import com.torravio.domain.campaign.Promotion
import com.torravio.domain.delivery.Cart
import com.torravio.domain.delivery.CategoryLite
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderCreation
import com.torravio.domain.delivery.OrderPickUp
import com.torravio.domain.delivery.OrderTotalPrices
import com.torravio.domain.delivery.OrdersPage
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.domain.delivery.PendingPaymentOrder
import com.torravio.domain.delivery.PermittedAreasDualPoint
import com.torravio.domain.delivery.Product
import com.torravio.domain.delivery.RatingOrder
import com.torravio.domain.failure.Failure
import com.torravio.domain.failure.IMFailure
import com.torravio.domain.failure.NetworkFailure
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.extensions.execute
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiDeleteCouponId
import com.torravio.mcdonaldsbr.model.datamappers.toApiCoupon
import com.torravio.mcdonaldsbr.model.datamappers.toData
import com.torravio.mcdonaldsbr.model.datamappers.toDomain
import com.torravio.mcdonaldsbr.model.datamappers.toTotalPricesCreation
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException

/**
 * Holds no mutable state of its own, so each result depends only on the arguments, the API
 * responses, the connectivity answer and the identified-user flag read from preferences.
 */
class DeliveryDataSourceImp(
    private val ecommerceApiService: EcommerceApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager
) :
    DeliveryDataSource {

    /**
     * The service returns a list of restaurants for the delivery type, and each one is mapped to
     * the domain type in order; an empty response becomes an empty list inside the Right.
     */
    override suspend fun getRestaurants(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType
    ): Either<Failure, List<Restaurant>> {
        // The connectivity check comes before the service call, so no request object is built
        // while offline.
        return if (networkStatusChecker.isOnline()) {
            val service = ecommerceApiService.getRestaurants(
                "$ecommerceApiUrl/restaurants",
                deliveryType.toData()
            )

            // The lambda only maps restaurant by restaurant. What execute does with errors and
            // analytics is decided inside execute, not here.
            service.execute(analyticsManager) { it.map { restaurant -> restaurant.toDomain() } }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * The type is optional here: a null DeliveryType becomes a null argument through the safe
     * call, while the two sibling lookups require a type.
     */
    override suspend fun getRestaurant(
        ecommerceApiUrl: String,
        restaurantId: String,
        type: DeliveryType?
    ): Either<Failure, Restaurant> {
        return if (networkStatusChecker.isOnline()) {
            // The id is placed in the path, so a base B with restaurantId 42 targets
            // B/restaurants/42.
            val apiService = ecommerceApiService.getRestaurant(
                "$ecommerceApiUrl/restaurants/$restaurantId",
                type?.toData()
            )

            apiService.execute(analyticsManager) { it.toDomain() }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * Same as getRestaurant, but the lookup key goes in a /restaurants/code/ segment and the type
     * is mandatory.
     */
    override suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant> {
        return if (networkStatusChecker.isOnline()) {

            val apiService = ecommerceApiService.getRestaurantByCode(
                "$ecommerceApiUrl/restaurants/code/$restaurantCode",
                type.toData()
            )

            apiService.execute(analyticsManager) { it.toDomain() }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * Its EcommerceConfiguration result is the value the catalog, order and promotion methods
     * below expect as their configuration argument, so callers need it before those calls.
     */
    override suspend fun getConfiguration(
        ecommerceApiUrl: String
    ): Either<Failure, EcommerceConfiguration> {
        return if (networkStatusChecker.isOnline()) {

            val apiService = ecommerceApiService.getConfiguration(
                "$ecommerceApiUrl/countries"
            )

            apiService.execute(analyticsManager) { it.toDomain() }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * The restaurant id and mapped delivery type are passed as separate arguments rather than in
     * the path, and the configuration is used only when mapping each category.
     */
    override suspend fun getCategoriesLite(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: EcommerceConfiguration
    ): Either<Failure, List<CategoryLite>> {
        return if (networkStatusChecker.isOnline()) {

            val apiService = ecommerceApiService.getCategoriesLite(
                "$ecommerceApiUrl/catalog/menu/lite",
                restaurantId,
                deliveryType.toData()
            )

            apiService.execute(analyticsManager) { it.map { category -> category.toDomain(configuration) } }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * categoryName is never sent to the server; like configuration, it is only handed to the
     * product mapper, whereas categoryId goes both into the request and into the mapping.
     */
    override suspend fun getProductDetail(
        ecommerceApiUrl: String,
        productId: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String,
        categoryName: String,
        configuration: EcommerceConfiguration
    ): Either<Failure, Product> {
        return if (networkStatusChecker.isOnline()) {

            val apiService = ecommerceApiService.getProductDetail(
                "$ecommerceApiUrl/catalog/product/$productId",
                area.toData(),
                restaurantId,
                categoryId
            )

            apiService.execute(analyticsManager) {
                it.toDomain(configuration, categoryId, categoryName)
            }
        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }


    /**
     * Works like getCategoriesLite against the featured endpoint, returning the same CategoryLite
     * list type.
     */
    override suspend fun getFeaturedCategory(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: EcommerceConfiguration
    ): Either<Failure, List<CategoryLite>> {
        return if (networkStatusChecker.isOnline()) {
            val apiService = ecommerceApiService.getFeaturedCategory(
                "${ecommerceApiUrl}/catalog/featured/lite",
                restaurantId,
                deliveryType.toData()
            )

            apiService.execute(analyticsManager) { it.map { category -> category.toDomain(configuration) } }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * Finds the restaurant that serves a location by sending its lat and lng as two separate
     * values.
     */
    override suspend fun getDeliveryRestaurant(
        ecommerceApiUrl: String,
        location: Point
    ): Either<Failure, Restaurant> {
        return if (networkStatusChecker.isOnline()) {
            val apiService = ecommerceApiService.getDeliveryRestaurant(
                "$ecommerceApiUrl/restaurants/delivery",
                location.lat,
                location.lng
            )

            apiService.execute(analyticsManager) { it.toDomain() }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * The page number is passed through unchanged, so any range check is left to the server and
     * the mapper.
     */
    override suspend fun getOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: EcommerceConfiguration
    ):
            Either<Failure, OrdersPage> =

        if (networkStatusChecker.isOnline()) {
            val apiService = ecommerceApiService.getOrders("$ecommerceApiUrl/orders", page)

            apiService.execute(analyticsManager) { it.toDomain(configuration) }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }


    /**
     * The order id goes into the path, and the response is mapped with the configuration into a
     * single Order.
     */
    override suspend fun getOrderById(
        ecommerceApiUrl: String,
        orderId: String,
        configuration: EcommerceConfiguration
    ): Either<Failure, Order> {

        return if (networkStatusChecker.isOnline()) {
            val apiService =
                ecommerceApiService.getOrdersById("$ecommerceApiUrl/orders/$orderId")

            apiService.execute(analyticsManager) { it.toDomain(configuration) }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }

    }

    /**
     * Same paging shape as getOrders, read from the /orders/finished endpoint.
     */
    override suspend fun getFinishedOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: EcommerceConfiguration
    ):
            Either<Failure, OrdersPage> =
        if (networkStatusChecker.isOnline()) {
            val apiService =
                ecommerceApiService.getFinishedOrders("$ecommerceApiUrl/orders/finished", page)

            apiService.execute(analyticsManager) { it.toDomain(configuration) }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }


    /**
     * The request body combines the order with the configuration and the user's location, and the
     * response maps to the PaymentUrl the caller uses to continue payment.
     */
    override suspend fun createOrder(
        ecommerceApiUrl: String,
        orderCreation: OrderCreation,
        configuration: EcommerceConfiguration,
        userLocation: Point
    ): Either<Failure, PaymentUrl> {
        return if (networkStatusChecker.isOnline()) {
            val apiService = ecommerceApiService.createOrder(
                "$ecommerceApiUrl/orders",
                orderCreation.toData(configuration, userLocation)
            )

            apiService.execute(analyticsManager) { it.toDomain() }

        } else {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    /**
     * The branches are tried in order: being offline wins over being anonymous, so an offline
     * anonymous user gets the network failure.
     */
    override suspend fun getPendingOrders(
        ecommerceApiUrl: String,
        config: EcommerceConfiguration
    ): Either<Failure, List<Order>>  {

        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            // An unidentified user gets a successful empty list instead of a failure, and no
            // request is made.
            !preferences.isIdentifiedUser() -> Either.Right(emptyList())
            else -> {
                val apiService = ecommerceApiService.getPendingOrders(
                    "$ecommerceApiUrl/orders/pending"
                )
                apiService.execute(analyticsManager) { it.map { order -> order.toDomain(config) } }
            }
        }
    }

    /**
     * The path takes its id from up.orderId, and the whole pickup object is also mapped into the
     * request body.
     */
    override suspend fun orderPickUp(
        ecommerceApiUrl: String, up: OrderPickUp, config: EcommerceConfiguration
    ): Either<Failure, Order>  {

        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                val apiService = ecommerceApiService.orderPickUp(
                    "$ecommerceApiUrl/orders/${up.orderId}/pickup",
                    up.toData()
                )

                apiService.execute(analyticsManager) { it.toDomain(config) }
            }
        }
    }

    /**
     * Cancelling sends only the order id in the path and returns the updated order mapped with the
     * configuration.
     */
    override suspend fun cancelOrder(
        ecommerceApiUrl: String, orderId: String, config: EcommerceConfiguration
    ): Either<Failure, Order> {

        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                val apiService = ecommerceApiService.cancelOrder(
                    "$ecommerceApiUrl/orders/$orderId/cancel"
                )

                apiService.execute(analyticsManager) { it.toDomain(config) }
            }
        }
    }

    /**
     * Starts payment for an order that already exists; the pending-payment data forms the body and
     * the response maps to a PaymentUrl.
     */
    override suspend fun payOrderAlreadyCreated(
        ecommerceApiUrl: String,
        pendingPaymentOrder: PendingPaymentOrder
    ): Either<Failure, PaymentUrl>  {
        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                val apiService = ecommerceApiService.payOrderPaymentPending(
                    "$ecommerceApiUrl/orders/payment",
                    pendingPaymentOrder.toData()
                )
                apiService.execute(analyticsManager) { it.toDomain() }
            }
        }
    }

    /**
     * Runs the rating request without asking networkStatusChecker first. The empty mapper means
     * any success becomes Unit, and failures come only from execute.
     */
    override suspend fun finishOrder(
        ecommerceApiUrl: String,
        orderId: String,
        rating: RatingOrder
    ): Either<Failure, Unit>
        = ecommerceApiService.finishOrder(
            "$ecommerceApiUrl/orders/$orderId/rate",
            rating.toData()
        ).execute(analyticsManager) { }

    /**
     * Unlike getPendingOrders, an unidentified user here is a Left of IMFailure.UserNotFound
     * rather than an empty success.
     */
    override suspend fun getUserPromotions(
        ecommerceApiUrl: String,
        config: EcommerceConfiguration,
        area: DeliveryType
    ): Either<Failure, Promotion> {
        return when {
            !networkStatusChecker.isOnline() ->  Either.Left(NetworkFailure.NoInternetConnection)
            !preferences.isIdentifiedUser() -> Either.Left(IMFailure.UserNotFound)
            else -> {
                // Any exception is reported as a generic failure
                try {
                    // The try also covers building the body with toApiCoupon, so a throw there
                    // becomes the same GenericFailure as a throw from the call itself.
                    val promotionsWrapper =
                        area.toApiCoupon().let {

                            val apiService = ecommerceApiService.promotionList(
                                "$ecommerceApiUrl/promotions/list",
                                it
                            )

                            apiService.execute(analyticsManager) { response -> response.toDomain(config) }
                        }

                    promotionsWrapper
                } catch (e: Exception) {
                    Failure.GenericFailure().left()
                }
            }
        }
    }

    /**
     * There is no identified-user check here, so coupon validation is attempted for anonymous
     * users as well.
     */
    override suspend fun checkCouponCodeIsValid(
        ecommerceApiUrl: String,
        area: DeliveryType,
        couponCode: String,
        config: EcommerceConfiguration
    ): Either<Failure, Promotion>  {
        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                // Any exception is reported as a generic failure
                try {
                    // copy keeps every field toApiCoupon derived from the area and replaces only
                    // couponCode with the code being checked.
                    val couponWrapper =
                        area.toApiCoupon().copy(couponCode = couponCode).let {

                            val apiService = ecommerceApiService.checkCoupon(
                                "$ecommerceApiUrl/promotions/check-coupon",
                                it
                            )

                            apiService.execute(analyticsManager) { promotion -> promotion.toDomain(config) }
                        }
                    couponWrapper
                } catch (e: Exception) {
                    Failure.GenericFailure().left()
                }
            }
        }
    }

    /**
     * The promotion id travels in an ApiDeleteCouponId body, not in the path, and a successful
     * response is reduced to Unit.
     */
    override suspend fun deleteCoupon(ecommerceApiUrl: String, promotionId: String):
            Either<Failure, Unit>
    {
        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                val apiService = ecommerceApiService.removeCoupon(
                    "$ecommerceApiUrl/promotions/delete-coupon",
                    ApiDeleteCouponId(promotionId)
                )

                apiService.execute(analyticsManager) { }
            }
        }
    }

    /**
     * The path nests the order id under pickup, so orderId 7 on base B targets
     * B/orders/7/pickup/permitted-areas.
     */
    override suspend fun getPermittedAreas(
        ecommerceApiUrl: String, orderId: String
    ): Either<Failure, PermittedAreasDualPoint>  {
        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                // Any exception but cancellation is reported as a generic failure
                try {
                    val apiService = ecommerceApiService.getPermittedAreas(
                        "$ecommerceApiUrl/orders/$orderId/pickup/permitted-areas"
                    )

                    apiService.execute(analyticsManager) { it.toDomain() }

                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Failure.GenericFailure().left()
                }
            }
        }
    }

    /**
     * Plain, not suspending: it sends no request and only serialises the delivery area of the
     * given state.
     */
    override fun getDeliveryAreaAsJsonString(deliveryState: DeliveryState?): String? {
        // A null state or a state without a type both return null before any serialisation.
        val area = deliveryState?.type?.toData() ?: return null
        // A new Gson with default settings is built on each call and serialises the API-side area
        // value, not the domain DeliveryType.
        return GsonBuilder().create().toJson(area)
    }

    /**
     * The server computes the totals; the cart and the applied promotion are merged into one body
     * by toTotalPricesCreation.
     */
    override suspend fun getOrderTotalPrices(
        ecommerceApiUrl: String,
        cart: Cart,
        promotion: Promotion
    ): Either<Failure, OrderTotalPrices>  {
        return when {
            !networkStatusChecker.isOnline() -> Either.Left(NetworkFailure.NoInternetConnection)
            else -> {
                val apiService = ecommerceApiService.getTotalPrices(
                    "$ecommerceApiUrl/orders/prices",
                    cart.toTotalPricesCreation(promotion)
                )

                apiService.execute(analyticsManager) { it.toDomain() }
            }
        }
    }
}
