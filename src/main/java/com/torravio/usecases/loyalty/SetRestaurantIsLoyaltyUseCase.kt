/*
 * Forwards a restaurant's loyalty flag, which may be null, straight to the loyalty repository,
 * with no checks and no result.
 */
package com.torravio.usecases.loyalty

import com.torravio.data.loyalty.LoyaltyRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SetRestaurantIsLoyaltyUseCase(
    private val repository: LoyaltyRepository
) : BaseUseCase() {

    suspend operator fun invoke(isLoyalty: Boolean?) {
        repository.setIsLoyaltyRestaurant(isLoyalty)
    }
}
