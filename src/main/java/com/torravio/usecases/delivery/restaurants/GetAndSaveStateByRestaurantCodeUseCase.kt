/*
 * Looks up a restaurant by its code for a delivery type. When found, it records the restaurant in
 * analytics and stores both the type and the restaurant as the current selection in the delivery
 * repository.
 */
package com.torravio.usecases.delivery.restaurants

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetAndSaveStateByRestaurantCodeUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val restaurantRepository: RestaurantEcommerceRepository,
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    suspend operator fun invoke(
        type: DeliveryType,
        restaurantCode: String
    ) {
        // Must find the restaurant by its code, overwrite current type and set it as selected restaurant

        val restaurant: Restaurant = restaurantRepository.getRestaurantByCode(
            restaurantCode,
            type
        ).getOrNull()
            // Fail silently
            ?: return

        // This runs only after a successful lookup, because a Left result returns earlier and
        // leaves analytics and the repository unchanged.
        analyticsManager.setRestaurantCodeWithDeliveryType(
            restaurant.code,
            type.toAnalyticsDeliveryType()
        )
        // The type is saved together with the restaurant that was looked up for it, so the two
        // stored values match.
        deliveryRepository.setDeliveryType(type)
        deliveryRepository.setRestaurant(restaurant)
    }
}
