/*
 * Returns the repository's Flow of Boolean loyalty sign-up states without suspending, and leaves
 * collecting it to the caller.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import kotlinx.coroutines.flow.Flow

class GetLoyaltySignUpFlowUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {
    operator fun invoke(): Flow<Boolean> = loyaltyUserRepository.getLoyaltyUserSignUpFlow()
}
