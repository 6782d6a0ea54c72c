/*
 * Creates an order from the current cart and returns the repository's payment URL result. The cart
 * comes from the first value of the repository's cart flow. The ecommerce configuration supplies
 * the pricing settings and the isQrPayment flag. The cart itself yields the estimated delivery
 * fee, and the order cache supplies an original order id. Unlike the sibling order use cases, a
 * missing cart or a failed configuration read ends the call with a GenericFailure.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_domain.extensions.computeRestaurantDeliveryFee
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toComputePriceConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_data.cache.OrderCacheRepository
import com.norvevex.mcdonalds.orders_domain.payment.OrderPaymentParameters
import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import kotlinx.coroutines.flow.firstOrNull

class CreateOrderUseCase(
    private val repository: DeliveryRepository,
    private val orderCacheRepository: OrderCacheRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    suspend operator fun invoke(
        orderPaymentParameters: OrderPaymentParameters?,
        userLocation: Point?,
        firebaseInternalData: FirebaseInternalData?,
        calculatedTotalPrice: Long?,
    ): Either<Failure, PaymentUrl?> {
        // An empty cart flow, or a null first value, returns GenericFailure before the
        // configuration is ever read.
        val cart = repository.getCart().firstOrNull() ?: return Either.Left(Failure.GenericFailure())

        val config = configurationRepository.getEcommerceConfiguration()
            .fold(
                ifLeft = { return Either.Left(Failure.GenericFailure()) },
                ifRight = { it }
            )

        return repository.createOrder(
            cart = cart,
            orderPaymentParameters = orderPaymentParameters,
            userLocation = userLocation,
            firebaseInternalData = firebaseInternalData,
            computePriceConfig = config.toComputePriceConfig(),
            isQrPayment = config.isPromotionEngine(),
            estimatedShippingFeeCents = cart.computeRestaurantDeliveryFee(),
            calculatedTotalPrice = calculatedTotalPrice,
            originalOrderId = orderCacheRepository.getOriginalOrderId(),
        )
    }
}
