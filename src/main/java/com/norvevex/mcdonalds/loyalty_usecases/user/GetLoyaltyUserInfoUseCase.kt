/*
 * Reads the loyalty user info from the repository without suspending;
 * CheckIfShowLoyaltySignUpUseCase reads the same info for opt-in status and loyalty area.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.UserLoyaltyInfo

class GetLoyaltyUserInfoUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {
    operator fun invoke(): UserLoyaltyInfo = loyaltyUserRepository.getLoyaltyInfo()
}
