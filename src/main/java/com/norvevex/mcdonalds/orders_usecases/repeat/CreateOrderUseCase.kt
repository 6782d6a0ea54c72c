/*
 * Reads the current cart, the ecommerce configuration and the user, and packs them with the
 * checkout's parameters into CreateOrderData for the repository's createOrder. Only when that call
 * succeeds does saveLatestRestaurant run. It reads the user's delivery state and stores a
 * LatestRestaurantOrder. A missing cart or configuration stops the use case before any order
 * request, while a missing user or delivery state only thins what is sent or skips the save.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.payment.CreateOrderData
import com.norvevex.mcdonalds.orders_domain.payment.OrderPaymentParameters
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder
import kotlinx.coroutines.flow.firstOrNull

/**
 * Creates the order of the current cart with the checkout's choices, and on success remembers
 * the cart's restaurant (or delivery address) among the user's latest ones.
 */
class CreateOrderUseCase(
    private val cartRepository: CartEcommerceRepository,
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository,
    private val deviceRepository: DeviceRepository,
    private val userStateRepository: EcommerceUserStateRepository,
    private val userRepository: UserRepository,
    private val latestOrderRestaurantRepository: LatestOrderRestaurantDbRepository,
) {
    /**
     * No cart or no ecommerce configuration is a GenericFailure; a missing location is sent as the
     * empty point.
     */
    suspend operator fun invoke(
        orderPaymentParameters: OrderPaymentParameters,
        userLocation: Point?,
        firebaseInternalData: FirebaseInternalData? = null,
    ): Either<Failure, PaymentUrl> {
        // firstOrNull takes only the cart's current emission and stops collecting. With no cart,
        // the call returns Left(GenericFailure) before touching configuration or network.
        val cart = cartRepository.getCart().firstOrNull() ?: return Failure.GenericFailure().left()
        // Unlike the other order use cases, this one needs the configuration, because
        // isPromotionEngine() is read from a non-null configuration below.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
            ?: return Failure.GenericFailure().left()
        // A failed user read is not fatal. user stays null, so appsFlyerId is sent as null and the
        // saved country and mcId become empty strings.
        val user = userRepository.retrieveUser().getOrNull()

        // A blank AppsFlyer id, e.g. "  ", is sent as null through takeIf. originalOrderId and the
        // Firebase token are read from their repositories at call time.
        return orderRepository.createOrder(
            orderPaymentParameters = orderPaymentParameters,
            data = CreateOrderData(
                cart = cart,
                userLocation = userLocation.orEmpty(),
                isPromotionEngine = configuration.isPromotionEngine(),
                firebaseInternalData = firebaseInternalData,
                appsFlyerId = user?.appsFlyersId?.takeIf { it.isNotBlank() },
                originalOrderId = orderRepository.getOriginalOrderId(),
                firebaseToken = deviceRepository.getMd5FirebaseToken(),
            )
        ).onRight { saveLatestRestaurant(cart, user) }
    }

    /**
     * Called inside onRight, so it runs only after a successful createOrder and before invoke
     * returns. Nothing it does changes the PaymentUrl result.
     */
    private suspend fun saveLatestRestaurant(cart: Cart, user: User?) {
        // No delivery state, or a failed read of it, ends the save silently. The order result is
        // unaffected.
        val state = userStateRepository.getDeliveryState().firstOrNull()?.getOrNull() ?: return
        val location = state.pickupZoneLocation
        // address is kept only for Delivery carts and restaurant only for PickUp carts, so any
        // other type stores both as null. Latitude and longitude come from pickupZoneLocation
        // whatever the type, and lastUsed is the wall-clock time in milliseconds.
        latestOrderRestaurantRepository.setLatestRestaurantsDao(
            LatestRestaurantOrder(
                restaurantId = cart.restaurantData.id,
                country = user?.country.orEmpty(),
                mcId = user?.mcId.orEmpty(),
                type = cart.type,
                lastUsed = System.currentTimeMillis(),
                latitude = location.lat,
                longitude = location.lng,
                address = state.deliveryAddress.takeIf { cart.type == DeliveryType.Delivery },
                restaurant = state.pickUpRestaurant.takeIf { cart.type == DeliveryType.PickUp },
            )
        )
    }
}
