/*
 * Returns the repository's StateFlow of loyalty points without suspending, for callers to observe;
 * its current value may be null.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import kotlinx.coroutines.flow.StateFlow

class GetLoyaltyPointsFlowUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {
    operator fun invoke(): StateFlow<LoyaltyUserPoints?> = loyaltyUserRepository.getLoyaltyPointsFlow()
}
