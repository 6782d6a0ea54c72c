/*
 * Saves the edited user, optionally changing the password first. When both old and new passwords
 * are present and non-empty, the password update must succeed before the profile is saved;
 * otherwise only the profile is saved. After a successful save, the carousel for the session
 * country is copied from the configuration onto the user, which is returned as the result.
 */
package com.torravio.mcdonalds.domain.usecase.user

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class SaveUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val preferences: Preferences
) : UseCase<Failure, User>() {

    var useMcDeliveryToken: Boolean = false
    var user: User? = null

    override fun call(): Either<Failure, User> {
        // Copied to a local val because a mutable property cannot be smart-cast after the null
        // check.
        val user = user
        if (user != null) {
            val oldPassword = user.oldPassword
            val newPassword = user.newPassword
            // A missing confirmation is sent as an empty string.
            val confirmPassword =
                if (user.confirmPassword == null) "" else user.confirmPassword ?: ""
            if (oldPassword != null && newPassword != null &&
                oldPassword.isNotEmpty() && newPassword.isNotEmpty()
            ) {
                return when (val passwordResponse =
                    userRepository.updatePassword(
                        oldPassword,
                        newPassword,
                        confirmPassword,
                        useMcDeliveryToken
                    )) {
                    is Either.Right -> {
                        updateUser(user)
                    }
                    is Either.Left -> onError(passwordResponse.value)
                }
            } else {
                return updateUser(user)
            }
        } else {
            return Either.Left(Failure.ErrorMissingParameters("user"))
        }
    }

    private fun onError(failure: Failure): Either<Failure, User> {
        return Either.Left(failure)

    }

    private fun updateUser(user: User): Either<Failure, User> {
        // Identified users are saved with the token flag. Other users go through the anonymous
        // save, which does not receive useMcDeliveryToken.
        return when (val response = if (preferences.isIdentifiedUser) {
            userRepository.saveUser(user, useMcDeliveryToken)
        } else {
            userRepository.saveAnonymousUser(user)
        }) {
            is Either.Right -> {
                // The configuration is read only after a successful save, so a configuration
                // failure returns Left even though the save has already happened.
                when (val configRepositoryUseCase = configRepository.retrieveConfiguration(false)) {
                    is Either.Right -> {
                        // Country codes are matched to sessionCountry ignoring case. With no
                        // match, the user is returned without a carousel change.
                        configRepositoryUseCase.value.countries.firstOrNull {
                            it.code.equals(preferences.sessionCountry, true)
                        }?.apply {
                            user.carousel = carousel
                        }
                        Either.Right(user)
                    }
                    is Either.Left -> onError(configRepositoryUseCase.value)
                }
            }
            is Either.Left -> onError(response.value)
        }
    }
}
