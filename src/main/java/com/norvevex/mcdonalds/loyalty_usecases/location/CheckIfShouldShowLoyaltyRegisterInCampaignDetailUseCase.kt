/*
 * Decides whether the loyalty sign-up prompt should appear in a campaign detail. It draws on the
 * ecommerce and country configurations, the user's loyalty sign-up state and a stored preference.
 * Both configurations are read with getOrNull, so a failed read leaves them null. Each null-safe
 * chain is then resolved by orFalse or orTrue before the five checks are combined by allOf.
 */
package com.norvevex.mcdonalds.loyalty_usecases.location

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.allOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository

class CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyUserRepository: LoyaltyUserRepository,
    private val loyaltyPreferencesHandler: LoyaltyPreferencesHandler
) : BaseUseCase() {

    suspend operator fun invoke(buildConfig: String): Boolean {
        val ecommerceConfiguration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val countryConfiguration = configurationRepository.retrieveCountryConfiguration().getOrNull()

        // A buildConfig of "hyper" or "debug" reads loyaltyAllowedCitiesFF, and any other string
        // reads loyaltyAllowedCities.
        val loyaltyAllowedCities = when (buildConfig) {
            "hyper",
            "debug" -> countryConfiguration?.countryConfiguration?.loyaltyAllowedCitiesFF

            else -> countryConfiguration?.countryConfiguration?.loyaltyAllowedCities
        }

        // The first check tests for an empty city list. Because of &&, userIsSignedUpInLoyalty is
        // queried only when the ecommerce loyalty flag resolves to true. The last check is
        // negated, so it is false when activeEnrollCoupons resolves to true.
        return allOf(
            loyaltyAllowedCities?.isEmpty().orFalse(),
            ecommerceConfiguration?.loyalty.orFalse() &&
                    !loyaltyUserRepository.userIsSignedUpInLoyalty(),
            loyaltyPreferencesHandler.showSignUpFromCoupons,
            countryConfiguration?.countryConfiguration?.loyaltyInCoupons.orTrue(),
            !countryConfiguration?.enrollment?.configurationFlows?.activeEnrollCoupons.orFalse()
        )
    }
}
