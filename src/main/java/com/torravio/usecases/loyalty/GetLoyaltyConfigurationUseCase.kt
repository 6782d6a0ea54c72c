/*
 * Loads the loyalty configuration from the loyalty API URL in the country configuration. The two
 * lookups are chained with flatMap. If the country configuration lookup fails, that failure is
 * returned unchanged and the loyalty repository is never called.
 */
package com.torravio.usecases.loyalty

import arrow.core.Either
import arrow.core.flatMap
import com.torravio.data.loyalty.LoyaltyRepository
import com.torravio.domain.loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Get loyalty configuration from API service, with cache.
 */
class GetLoyaltyConfigurationUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * forceUpdate is passed to the loyalty repository without change.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, LoyaltyConfiguration> {
        return configurationRepository.retrieveCountryConfiguration().flatMap { countryConfiguration ->
            loyaltyRepository.getLoyaltyConfiguration(countryConfiguration.countryConfiguration.loyaltyApiUrl, forceUpdate)
        }
    }
}
