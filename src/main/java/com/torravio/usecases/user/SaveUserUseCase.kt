/*
 * Saves a user, first updating the password when the user carries distinct old and new ones.
 * Configuration and stored tokens are read up front. A failure in either becomes an empty string
 * instead of stopping the save.
 */
package com.torravio.usecases.user

import arrow.core.Either
import arrow.core.left

import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class SaveUserUseCase(
    private val userRepository: UserRepository,
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(user: User, saveOnlyInCache: Boolean = false): Either<Failure, Unit> {
        // orNull drops any failure, so a missing configuration or token gives an empty url or
        // token below.
        val config = configurationRepository.retrieveCountryConfiguration().orNull()
        val tokens = databaseRepository.retrieveTokensFromDb().orNull()
        val token = tokens?.customerToken.orEmpty()
        val url = config?.countryConfiguration?.identity_manager_android_url.orEmpty()

        // The update runs only when both passwords are non-empty and differ. Otherwise result
        // stays null.
        val result =
            if (user.oldPassword.isNotEmpty() && user.newPassword.isNotEmpty() && user.oldPassword != user.newPassword) {
                userRepository.updatePassword(
                    user.oldPassword,
                    user.newPassword,
                    user.confirmPassword,
                    token,
                    url
                )
            } else {
                null
            }

        // A null result makes this comparison false, so a skipped update goes on to save. Only a
        // Left from updatePassword returns ErrorMissingParameters.
        if (result?.isRight() == false) return Failure.ErrorMissingParameters().left()

        return userRepository.saveUser(url, token, user, saveOnlyInCache)
    }
}
