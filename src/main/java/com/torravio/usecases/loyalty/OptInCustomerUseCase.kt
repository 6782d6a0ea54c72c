/*
 * Opts the customer into loyalty by reading the country configuration for the loyalty API base URL
 * and passing it to the repository's opt-in call.
 */
package com.torravio.usecases.loyalty

import arrow.core.Either
import arrow.core.getOrHandle
import arrow.core.left

import com.torravio.data.loyalty.LoyaltyRepository
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class OptInCustomerUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, Unit> {
        // A configuration failure returns early as Left, so opt-in is only attempted once a base
        // URL has been read.
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrHandle { failure ->
                return failure.left()
            }

        val baseUrl = configuration.countryConfiguration.loyaltyApiUrl

        return loyaltyRepository.optInCustomer(baseUrl)
    }
}
