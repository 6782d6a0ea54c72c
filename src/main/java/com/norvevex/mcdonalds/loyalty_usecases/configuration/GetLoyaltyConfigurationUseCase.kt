/*
 * Fetches the loyalty configuration in two steps: it reads the country configuration, then passes
 * its loyaltyApiUrl and forceUpdate to the loyalty repository. If the first step fails, that
 * failure is returned as is and the loyalty repository is never called.
 */
package com.norvevex.mcdonalds.loyalty_usecases.configuration

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration

class GetLoyaltyConfigurationUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, LoyaltyConfiguration> {
        return when (val config = configurationRepository.retrieveCountryConfiguration()) {
            is Either.Right -> loyaltyRepository.getLoyaltyConfiguration(
                config.value.countryConfiguration.loyaltyApiUrl,
                forceUpdate
            )

            is Either.Left -> config
        }
    }
}
