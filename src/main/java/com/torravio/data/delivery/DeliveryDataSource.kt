/*
 * Declares the remote ecommerce operations behind delivery: browsing restaurants, categories and
 * products, checking coupons and prices, creating and paying orders, and listing, cancelling,
 * picking up and finishing them. Every method except getDeliveryAreaAsJsonString suspends, takes
 * the API base URL from its caller and returns an Either with a Failure on the left. The
 * EcommerceConfiguration that getConfiguration returns is a required argument to many other calls,
 * so a caller needs it before browsing or ordering.
 */
package com.torravio.data.delivery

import arrow.core.Either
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
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant

@Suppress("TooManyFunctions")
interface DeliveryDataSource {

    suspend fun getCategoriesLite(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: EcommerceConfiguration
    ): Either<Failure, List<CategoryLite>>

    suspend fun getFeaturedCategory(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: EcommerceConfiguration
    ): Either<Failure, List<CategoryLite>>

    /**
     * A valid code yields the Promotion that getOrderTotalPrices takes; deleteCoupon removes it
     * again by its promotion id.
     */
    suspend fun checkCouponCodeIsValid(
        ecommerceApiUrl: String,
        area: DeliveryType,
        couponCode: String,
        config: EcommerceConfiguration
    ): Either<Failure, Promotion>

    suspend fun deleteCoupon(
        ecommerceApiUrl: String,
        promotionId: String
    ): Either<Failure, Unit>

    suspend fun getRestaurants(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType
    ): Either<Failure, List<Restaurant>>

    suspend fun getPermittedAreas(
        ecommerceApiUrl: String,
        orderId: String
    ): Either<Failure, PermittedAreasDualPoint>

    /**
     * type defaults to null, so this lookup works without a delivery type, unlike
     * getRestaurantByCode, where the type is required.
     */
    suspend fun getRestaurant(
        ecommerceApiUrl: String,
        restaurantId: String,
        type: DeliveryType? = null
    ): Either<Failure, Restaurant>

    suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant>

    suspend fun getProductDetail(
        ecommerceApiUrl: String,
        foodId: String,
        deliveryType: DeliveryType,
        restaurantId: String,
        categoryId: String,
        categoryName: String,
        configuration: EcommerceConfiguration
    ): Either<Failure, Product>

    /**
     * This method and payOrderAlreadyCreated both end in a PaymentUrl: this one for a new order
     * built from OrderCreation and the user's Point, the other for a PendingPaymentOrder that
     * already exists.
     */
    suspend fun createOrder(
        ecommerceApiUrl: String,
        orderCreation: OrderCreation,
        configuration: EcommerceConfiguration,
        userLocation: Point
    ): Either<Failure, PaymentUrl>

    suspend fun payOrderAlreadyCreated(
        ecommerceApiUrl: String,
        pendingPaymentOrder: PendingPaymentOrder
    ): Either<Failure, PaymentUrl>

    /**
     * promotion is not nullable, so every price request has to carry a Promotion value.
     */
    suspend fun getOrderTotalPrices(
        ecommerceApiUrl: String,
        cart: Cart,
        promotion: Promotion,
    ): Either<Failure, OrderTotalPrices>

    /**
     * Neither suspending nor wrapped in Either, so building the string from a DeliveryState has no
     * failure channel.
     */
    fun getDeliveryAreaAsJsonString(deliveryState: DeliveryState): String

    suspend fun getUserPromotions(
        ecommerceApiUrl: String,
        config: EcommerceConfiguration,
        area: DeliveryType
    ): Either<Failure, Promotion>

    /**
     * Cancelling here and orderPickUp below both return an Order on success.
     */
    suspend fun cancelOrder(
        ecommerceApiUrl: String,
        orderId: String,
        config: EcommerceConfiguration
    ): Either<Failure, Order>

    suspend fun orderPickUp(
        ecommerceApiUrl: String,
        orderPickUp: OrderPickUp,
        config: EcommerceConfiguration
    ): Either<Failure, Order>

    suspend fun getConfiguration(ecommerceApiUrl: String): Either<Failure, EcommerceConfiguration>

    suspend fun getDeliveryRestaurant(
        ecommerceApiUrl: String,
        location: Point
    ): Either<Failure, Restaurant>

    suspend fun getPendingOrders(
        ecommerceApiUrl: String,
        config: EcommerceConfiguration
    ): Either<Failure, List<Order>>

    /**
     * The Order is nullable inside the success case, so a success with no order is distinct from a
     * Failure.
     */
    suspend fun getOrderById(
        ecommerceApiUrl: String,
        orderId: String,
        configuration: EcommerceConfiguration
    ): Either<Failure, Order?>

    /**
     * page picks one page of results; OrdersPage is nullable on success, so callers must handle a
     * success that holds no page, and getOrders below has the same shape.
     */
    suspend fun getFinishedOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: EcommerceConfiguration
    ): Either<Failure, OrdersPage?>

    suspend fun getOrders(
        ecommerceApiUrl: String,
        page: Int,
        configuration: EcommerceConfiguration
    ): Either<Failure, OrdersPage?>

    /**
     * Closes an order with a RatingOrder; success carries only Unit.
     */
    suspend fun finishOrder(
        ecommerceApiUrl: String,
        orderId: String,
        rating: RatingOrder
    ): Either<Failure, Unit>
}
