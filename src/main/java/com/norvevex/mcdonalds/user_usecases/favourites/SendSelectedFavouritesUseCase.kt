/*
 * Replaces the favourite products for the user's own country and sends the whole user to the
 * hyper-customize repository. Configuration and then user are fetched in that order, and either
 * one's Left is returned at once. The configuration's identity-manager URL is the host for both
 * the lookup and the send.
 */
package com.norvevex.mcdonalds.user_usecases.favourites

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

class SendSelectedFavouritesUseCase(
    private val hyperCustomizeRepository: HyperCustomizeRepository,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        listToSend: List<FavoriteProduct>
    ): Either<Failure, Unit> {
        val configuration = when (val result = configurationRepository.retrieveCountryConfiguration()) {
            is Either.Left -> return Either.Left(result.value)
            is Either.Right -> result.value
        }
        val identityManagerUrl = configuration.countryConfiguration.identity_manager_android_url
        val user = when (val result = userRepository.retrieveUser(identityManagerUrl)) {
            is Either.Left -> return Either.Left(result.value)
            is Either.Right -> result.value
        }
        // Keyed by country, so other countries' entries are kept and only user.country's entry is
        // replaced. Example: entries for A and B with user.country B leave A as it was, and B
        // holds listToSend. With null favourites, only that one entry remains. Duplicate countries
        // collapse to the last one.
        val oldFavs = user.favoriteProducts.orEmpty().associateBy {
            it.country
        }.toMutableMap().apply {
            put(
                user.country,
                FavoriteCountryProduct(
                    country = user.country,
                    products = listToSend
                )
            )
        }.values.toList()

        return hyperCustomizeRepository.sendFavouritesSelectedForUser(
            imUrl = identityManagerUrl,
            user = user.copy(favoriteProducts = oldFavs)
        )
    }
}
