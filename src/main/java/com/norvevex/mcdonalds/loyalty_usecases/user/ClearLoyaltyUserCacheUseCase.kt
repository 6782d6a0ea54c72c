/*
 * Suspending use case that drops the cached loyalty user data held by the loyalty user repository.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository

class ClearLoyaltyUserCacheUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {
    suspend operator fun invoke() {
        loyaltyUserRepository.clearLoyaltyUserCache()
    }
}
