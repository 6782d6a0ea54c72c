/*
 * Returns the user's loyalty points from the local cache or from the loyalty API, once the country
 * configuration has been retrieved. Only a forced update calls the API, and a successful result
 * from it is written back to the cache. A failed country configuration lookup stops both paths.
 */
package com.torravio.usecases.loyalty

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.torravio.data.loyalty.LoyaltyRepository
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

/**
 * Get Loyalty User points using API service, optionally with cache.
 */
class GetLoyaltyUserPointsUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {

    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, LoyaltyUserPoints> {
        return configurationRepository.retrieveCountryConfiguration().flatMap { countryConfiguration ->
            when {
                // Without forceUpdate, the cached points are wrapped as a success and the API is
                // not called.
                forceUpdate.not() -> loyaltyUserRepository.getUserLoyaltyPointsFromCache().right()
                else -> {
                    // Only a successful response is cached; a failure is returned and the cache is
                    // left as it was.
                    loyaltyRepository.getUserPoints(countryConfiguration.countryConfiguration.loyaltyApiUrl).onRight {
                        loyaltyUserRepository.saveUserLoyaltyPointsInCache(it)
                    }
                }
            }
        }
    }
}
