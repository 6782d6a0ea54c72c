/*
 * Fetches one page of the user's recent loyalty movements from the loyalty API. The API URL comes
 * from the country configuration, and the user's mcId is sent with the request.
 */
package com.norvevex.mcdonalds.loyalty_usecases.user

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class GetUserLoyaltyLastMovementsUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val configurationRepository: ConfigurationRepository,
    private val user: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(pageNumber: Int): Either<Failure, LoyaltyLastMovementsPage> {
        // No user, or a failed lookup, gives an empty mcId, and the request is still made with it.
        val mcId = user.retrieveUser()
            .getOrNull()?.mcId ?: ""

        // A configuration failure is returned as is, and no movements request is made.
        return when (val configuration = configurationRepository.retrieveCountryConfiguration()) {
            is Either.Right -> {
                val loyaltyApiUrl = configuration.value.countryConfiguration.loyaltyApiUrl
                // pageNumber is passed through unchecked, so the repository decides how pages are
                // counted.
                loyaltyRepository.getLastMovements(loyaltyApiUrl, pageNumber, mcId)
            }

            is Either.Left -> configuration
        }
    }
}
