/*
 * Fetches the user's latest loyalty movements page by first reading the country configuration for
 * the loyalty API base URL, then asking the loyalty repository for movements at that URL.
 */
package com.torravio.usecases.loyalty

import arrow.core.Either
import arrow.core.getOrHandle
import arrow.core.left

import com.torravio.data.loyalty.LoyaltyRepository
import com.torravio.domain.loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetUserLoyaltyLastMovementsUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, LoyaltyLastMovementsPage> {
        // The return inside this lambda exits invoke itself, so a failed configuration lookup
        // becomes this call's Left and the repository is never called.
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrHandle { failure ->
            return failure.left()
        }
        val baseUrl = configuration.countryConfiguration.loyaltyApiUrl

        return loyaltyRepository.getLastMovements(baseUrl)
    }
}
