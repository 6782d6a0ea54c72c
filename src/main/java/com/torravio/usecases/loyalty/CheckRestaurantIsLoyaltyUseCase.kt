package com.torravio.usecases.loyalty

import com.torravio.data.loyalty.LoyaltyRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Check is restaurant is loyalty in a live way.
 */
class CheckRestaurantIsLoyaltyUseCase(
    private val repository: LoyaltyRepository
) : BaseUseCase() {

    /**
     * Returns the repository flow directly, so collectors get each new value it emits.
     */
    operator fun invoke(): Flow<Boolean> {
        return repository.getRestaurantIsLoyaltyFlow()
    }
}
