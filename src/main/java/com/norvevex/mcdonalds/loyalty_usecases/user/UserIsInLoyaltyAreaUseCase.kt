/*
 * Reports whether the user is in the loyalty area by asking the loyalty user repository directly,
 * without suspending.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository

class UserIsInLoyaltyAreaUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {

    operator fun invoke(): Boolean = loyaltyUserRepository.userIsInLoyaltyArea()
}
