/*
 * Decides whether to offer loyalty sign-up by combining the ecommerce configuration's loyalty flag
 * with the user's stored loyalty info.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository

class CheckIfShowLoyaltySignUpUseCase(
    private val loyaltyUserRepository: LoyaltyUserRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(): Boolean {
        // A failed configuration read becomes null here instead of an error.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val loyaltyInfo = loyaltyUserRepository.getLoyaltyInfo()
        // The result is true only when loyalty is enabled, the customer has not opted in, and they
        // are in a loyalty area; && stops at the first false.
        return configuration?.loyalty.orFalse() &&
            !loyaltyInfo.customerInfo.optedIn &&
            loyaltyInfo.isInLoyaltyArea
    }
}
