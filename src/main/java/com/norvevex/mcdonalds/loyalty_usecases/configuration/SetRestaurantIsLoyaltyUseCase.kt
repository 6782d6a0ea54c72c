/*
 * Passes a nullable restaurant loyalty flag, null included, unchanged to setIsLoyaltyRestaurant
 * and suspends until that call returns.
 */
package com.norvevex.mcdonalds.loyalty_usecases.configuration

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository

class SetRestaurantIsLoyaltyUseCase(private val repository: LoyaltyRepository) : BaseUseCase() {

    suspend operator fun invoke(isLoyalty: Boolean?) {
        repository.setIsLoyaltyRestaurant(isLoyalty)
    }

}
