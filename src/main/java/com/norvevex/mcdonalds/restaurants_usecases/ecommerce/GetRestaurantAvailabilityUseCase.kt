package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantAvailability
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import kotlinx.coroutines.flow.firstOrNull

/**
 * Check a Restaurant has availability in the moment for ordering
 *
 * @property configurationRepository the [ConfigurationRepository]
 * @property ecommerceStateRepository the [EcommerceUserStateRepository]
 * @property restaurantRepository the [RestaurantEcommerceRepository]
 */
class GetRestaurantAvailabilityUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val ecommerceStateRepository: EcommerceUserStateRepository,
    private val restaurantRepository: RestaurantEcommerceRepository
) : BaseUseCase() {

    /**
     * @param restaurantId the ID of the restaurant you want to check
     * @return [RestaurantAvailability]
     */
    suspend operator fun invoke(restaurantId: String): RestaurantAvailability {
        // A delivery order always has availability
        val deliveryState = ecommerceStateRepository.getDeliveryState().firstOrNull()?.getOrNull()
        // A null state or type goes through orDefault(), so a missing state follows that default;
        // only Delivery returns early here.
        if (deliveryState?.type.orDefault() == DeliveryType.Delivery) return RestaurantAvailability.Available

        // A failed configuration lookup gives null, and orFalse treats that as ordering while
        // closed not being allowed.
        val allowOrderRestaurantClosed =
            configurationRepository.getEcommerceConfiguration(false).getOrNull()
        // await from config if making order with the restaurant closed is allowed
        if (allowOrderRestaurantClosed?.allowOrderRestaurantClosed.orFalse()) return RestaurantAvailability.Available

        /*
        If not, return is the restaurant is closed for pick up or not
         */
        return when (val restaurantResult =
            restaurantRepository.getRestaurant(restaurantId, DeliveryType.PickUp)) {
            is Either.Right -> {
                // The restaurant is always fetched as DeliveryType.PickUp here, so only pick-up
                // opening decides Closed.
                if (restaurantResult.value.isClosedForPickup()) {
                    RestaurantAvailability.Closed
                } else RestaurantAvailability.Available
            }
            is Either.Left -> {
                // A failed restaurant lookup gives NotAvailable rather than Closed, so callers can
                // tell an error from a closed restaurant.
                RestaurantAvailability.NotAvailable
            }
        }
    }
}
