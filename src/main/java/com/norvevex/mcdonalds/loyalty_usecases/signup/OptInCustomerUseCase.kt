/*
 * Opts the current customer into loyalty in two steps: it reads the country configuration, then
 * calls the loyalty repository with that configuration's loyalty API URL.
 */
package com.norvevex.mcdonalds.loyalty_usecases.signup

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository

class OptInCustomerUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    /**
     * A Left from the configuration read is re-wrapped as this call's Left, so no opt-in request
     * is sent without a URL; a Right returns the repository's own Either.
     */
    suspend operator fun invoke(): Either<Failure, Unit> =
        when (val configuration = configurationRepository.retrieveCountryConfiguration()) {
            is Either.Right ->
                loyaltyRepository.optInCustomer(configuration.value.countryConfiguration.loyaltyApiUrl)
            is Either.Left -> configuration.value.left()
        }
}
