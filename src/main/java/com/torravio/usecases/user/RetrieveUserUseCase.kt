/*
 * Loads the user after reading the identity-manager Android URL from the country configuration.
 * The configuration call keeps its default forceUpdate=false, so a cached configuration is reused.
 * The caller's forceUpdate reaches only retrieveUser.
 */
package com.torravio.usecases.user

import arrow.core.Either
import arrow.core.left

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class RetrieveUserUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, User> {
        // A configuration failure is rewrapped as GenericFailure carrying only its message, and
        // the user repository is not called.
        return when (val configuration =
            configurationRepository.retrieveCountryConfiguration()) {
            is Either.Left -> Failure.GenericFailure(message = configuration.value.message).left()
            is Either.Right -> {
                val identityManagerAndroidUrl =
                    configuration.value.countryConfiguration.identity_manager_android_url
                userRepository.retrieveUser(identityManagerAndroidUrl, forceUpdate)
            }
        }
    }
}
