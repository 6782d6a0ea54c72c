/*
 * Adds a vehicle to the user's favourites by reading the identity-manager URL from the country
 * configuration, retrieving the user with forceUpdate set, appending the vehicle and saving the
 * user with saveOnlyInCache false. A configuration failure comes back as Left, a save failure as
 * Left, and success as the updated user.
 */
package com.norvevex.mcdonalds.user_usecases.favourites

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.extensions.addFavoriteVehicle

class SendFavouriteVehicleUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val databaseRepository: AuthRepository
) : BaseUseCase() {
    suspend operator fun invoke(vehicle: FavoriteVehicle): Either<Failure, User?> {
        // The Left carries only a Failure, so it fits the User? return type and is returned as is.
        val country = when (val configuration = configurationRepository.retrieveCountryConfiguration()) {
            is Either.Left -> return configuration
            is Either.Right -> configuration.value.countryConfiguration.identity_manager_android_url
        }
        // A missing token becomes an empty string, so the save still runs.
        val customerToken = databaseRepository.retrieveTokensFromDb()
            .getOrNull()?.customerToken ?: ""
        // A failed retrieval is not reported as an error: it ends the call with Right(null) and
        // nothing is saved.
        val user = userRepository.retrieveUser(imHost = country, forceUpdate = true)
            .map { it.addFavoriteVehicle(favoriteVehicle = vehicle) }
            .getOrNull() ?: return Either.Right(null)
        return userRepository.saveUser(
            imHost = country,
            customerToken = customerToken,
            user = user,
            saveOnlyInCache = false
        ).map { user }
    }
}
