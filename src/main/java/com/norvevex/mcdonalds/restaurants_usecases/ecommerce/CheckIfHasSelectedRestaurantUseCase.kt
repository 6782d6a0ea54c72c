/*
 * Reports whether the user has already chosen where an ecommerce order goes, by reading the
 * current delivery state once and checking for either a delivery address or a pickup restaurant.
 */
package com.norvevex.mcdonalds.restaurants_usecases.ecommerce

import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import kotlinx.coroutines.flow.firstOrNull

class CheckIfHasSelectedRestaurantUseCase(
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
) : BaseUseCase() {
    suspend operator fun invoke(): Boolean {
        // Only the first emitted state is read; an empty flow or a failed result leaves this null.
        val deliveryState = ecommerceUserStateRepository.getDeliveryState()
            .firstOrNull()
            ?.getOrNull()
        return deliveryState?.deliveryAddress.isNotNull() || deliveryState?.pickUpRestaurant.isNotNull()
    }
}
