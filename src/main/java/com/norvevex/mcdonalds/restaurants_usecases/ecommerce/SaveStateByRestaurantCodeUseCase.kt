/*
 * Returns true only after three writes in a fixed order: analytics, then the user state's delivery
 * type, then the restaurant in the repository; a failed lookup writes nothing.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/* Looks up the restaurant by code and stores it together with the delivery type as the user's current state */
class SaveStateByRestaurantCodeUseCase(
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val restaurantRepository: RestaurantEcommerceRepository,
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    suspend operator fun invoke(
        type: DeliveryType,
        restaurantCode: String
    ): Boolean {
        // A Left result and a null Right value both end in an early false before any side effect.
        restaurantRepository.getRestaurantByCode(restaurantCode, type).let { result ->
            val restaurant = when (result) {
                is Either.Right -> result.value
                is Either.Left -> null
            } ?: return false
            // Analytics gets the found restaurant's code rather than the requested string, with
            // the delivery type mapped to its analytics form.
            analyticsManager.setRestaurantCodeWithDeliveryType(
                restaurant.code, type.toAnalyticsDeliveryType()
            )
            // Nothing undoes earlier writes, so if setRestaurant throws, analytics and the
            // delivery type stay updated.
            ecommerceUserStateRepository.setDeliveryType(type)
            restaurantRepository.setRestaurant(restaurant)
            return true
        }
    }
}
