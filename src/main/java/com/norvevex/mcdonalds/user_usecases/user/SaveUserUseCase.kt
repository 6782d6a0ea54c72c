/*
 * Saves a user through the identity service, or changes the password instead when the user carries
 * two different non-empty passwords. The identity URL comes from the country configuration and the
 * customer token from the stored tokens. Failed lookups become empty strings rather than stopping
 * the call, and each call makes exactly one repository write.
 */
package com.norvevex.mcdonalds.user_usecases.user

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User

class SaveUserUseCase(
    private val userRepository: UserRepository,
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(user: User, saveOnlyInCache: Boolean = false): Either<Failure, Unit> {
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val tokens = databaseRepository.retrieveTokensFromDb().getOrNull()

        val token = tokens?.customerToken.orEmpty()
        val identityUrl = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()

        // A password change, when requested, replaces the regular user save
        val passwordChangingResult = when {
            // If either password is blank, no password change happens: old "abc" with new "" falls
            // through to saveUser.
            user.oldPassword.isEmpty() || user.newPassword.isEmpty() -> null
            // Identical old and new passwords also skip the update, so the regular save runs.
            user.oldPassword == user.newPassword -> null
            else -> userRepository.updatePassword(
                user.oldPassword, user.newPassword, user.confirmPassword, token, identityUrl
            )
        }
        // The password result is returned as it is, so saveOnlyInCache has no effect on this path.
        if (passwordChangingResult != null) return passwordChangingResult
        return userRepository.saveUser(identityUrl, token, user, saveOnlyInCache)
    }

}
