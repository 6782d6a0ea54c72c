/*
 * Loads the user in two steps: it reads the country configuration, then asks UserRepository for
 * the user at that configuration's identity_manager_android_url.
 */
package com.norvevex.mcdonalds.user_usecases.user

import arrow.core.Either
import arrow.core.flatMap
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class RetrieveUserUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * forceUpdate is passed straight to retrieveUser and defaults to false.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, User> {
        // flatMap short-circuits: a Left from the configuration lookup is returned and
        // retrieveUser is never called; otherwise retrieveUser's Either is returned as is.
        return configurationRepository.retrieveCountryConfiguration()
            .flatMap { configuration ->
                userRepository.retrieveUser(
                    imHost = configuration.countryConfiguration.identity_manager_android_url,
                    forceUpdate = forceUpdate
                )
            }

    }
}
