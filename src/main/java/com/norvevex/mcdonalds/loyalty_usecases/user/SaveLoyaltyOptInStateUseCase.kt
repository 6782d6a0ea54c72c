/*
 * Stores the user's loyalty opt-in flag by handing it straight to the loyalty user repository,
 * with no other logic.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository

class SaveLoyaltyOptInStateUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {

    suspend operator fun invoke(optInState: Boolean) {

        loyaltyUserRepository.saveLoyaltyOptInState(optInState)
    }
}
