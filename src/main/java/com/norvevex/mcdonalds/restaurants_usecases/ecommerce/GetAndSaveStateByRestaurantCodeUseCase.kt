/*
 * Looks up a restaurant by code for the chosen delivery type and, only when the lookup succeeds,
 * tags analytics with it and saves both the delivery type and that restaurant as the user's
 * current ecommerce state.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetAndSaveStateByRestaurantCodeUseCase constructor(
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val restaurantRepository: RestaurantEcommerceRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseUseCase() {
    suspend operator fun invoke(
        type: DeliveryType,
        restaurantCode: String,
    ) {
        // A failed lookup leaves the stored state untouched
        val restaurant = restaurantRepository.getRestaurantByCode(restaurantCode, type).getOrNull()
            ?: return

        // Analytics receives the code from the fetched restaurant rather than the raw argument,
        // paired with the delivery type converted to its analytics form.
        analyticsManager.setRestaurantCodeWithDeliveryType(
            restaurant.code,
            type.toAnalyticsDeliveryType(),
        )
        // The delivery type is saved before the restaurant, and nothing undoes the earlier writes
        // if a later one throws.
        ecommerceUserStateRepository.setDeliveryType(type)
        restaurantRepository.setRestaurant(restaurant)
    }
}
