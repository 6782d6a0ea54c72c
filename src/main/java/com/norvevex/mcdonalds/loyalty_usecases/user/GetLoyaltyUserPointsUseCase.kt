/*
 * Returns the user's loyalty points, either fetched from the loyalty API or read from a local
 * cache, as chosen by forceUpdate. It first resolves the user's mcId, the country configuration
 * and the loyalty configuration, then after a successful remote fetch saves the points into the
 * cache.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class GetLoyaltyUserPointsUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyUserRepository: LoyaltyUserRepository,
    private val user: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, LoyaltyUserPoints> {

        // A missing or failed user lookup gives an empty mcId instead of a failure, and the call
        // continues with it.
        val mcId = user.retrieveUser()
            .getOrNull()?.mcId ?: ""

        // A configuration failure is returned unchanged, before any loyalty request.
        val configuration = when (val either = configurationRepository.retrieveCountryConfiguration()) {
            is Either.Right -> either.value
            is Either.Left -> return either
        }

        val loyaltyApiUrl = configuration.countryConfiguration.loyaltyApiUrl
        val loyaltyConfiguration = loyaltyRepository.getLoyaltyConfiguration(loyaltyApiUrl, forceUpdate = true)

        return if (forceUpdate) {
            // If the loyalty configuration failed, the expiration default is passed as null
            // instead of aborting.
            val result = loyaltyRepository.getUserPoints(
                loyaltyApiUrl = configuration.countryConfiguration.loyaltyApiUrl,
                defaultNextExpirationDays = loyaltyConfiguration.getOrNull()?.defaultNextExpirationDays,
                mcId
            )

            when (result) {
                is Either.Right -> {
                    // Only success refreshes the cache; a failure keeps the old cached points and
                    // is still returned.
                    loyaltyUserRepository.saveUserLoyaltyPointsInCache(result.value)
                }
                else -> {}
            }

            result
        } else {
            // The cached value is always wrapped as success, so this branch never yields a
            // Failure.
            val result = loyaltyUserRepository.getUserLoyaltyPointsFromCache()
            Either.Right(result)
        }
    }
}
