package com.norvevex.mcdonalds.user_usecases.user

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

/**
 * Makes the chosen country the session's and the user's. A signed-in user's profile is saved on
 * the identity service; an anonymous user only in the cache.
 */
class SetCountryUseCase(
    private val userRepository: UserRepository,
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val preferencesHandler: PreferencesHandler
) : BaseUseCase() {

    suspend operator fun invoke(countryIso: String, isPushNotification: Boolean): Either<Failure, Unit> {
        preferencesHandler.setSessionCountry(countryIso)
        // The session's configuration becomes the chosen country's (the configuration screen kept the former country's).
        val imHost = configurationRepository.retrieveCountryConfiguration(forceUpdate = true).getOrNull()
            ?.countryConfiguration?.identity_manager_android_url.orEmpty()
        // With no user at all the cache already holds the anonymous user of the new session country.
        val user = userRepository.retrieveUser(imHost).getOrNull()
            ?.copy(country = countryIso, isPushEnabled = isPushNotification)
            ?: return Unit.right()
        return if (databaseRepository.checkLoggedUserUseCase()) {
            val customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()
            userRepository.saveUser(imHost, customerToken, user).onRight { userRepository.saveUserInCache(user) }
        } else {
            userRepository.saveUser(imHost, customerToken = "", user = user, saveOnlyInCache = true)
        }
    }
}
