/*
 * Logs the user out: callSuspended reads the customer token from the database, resets the rate
 * dialog and swaps the cached user for an anonymous one. It then asks LogoutRepository to end the
 * session at the configured identity URL and returns that result.
 */
package com.torravio.mcdonalds.core.domain.usecase.profile

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.home.ResetRateDialogUseCase
import com.torravio.mcdonalds.core.repository.LogoutRepository
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val repository: LogoutRepository,
    private val resetRateDialogUseCase: ResetRateDialogUseCase,
    private val databaseRepository: DatabaseRepository,
    private val newUserRepository: UserRepository,
    private val preferences: Preferences
) : UseCase<Failure, Unit>() {

    var configuration: Configuration = Configuration()

    override fun call(): Either<Failure, Unit> {
        // Only callSuspended performs the logout; this always returns a generic failure.
        return Either.Left(Failure.GenericFailure())
    }

    override suspend fun callSuspended(): Either<Failure, Unit> {
        val baseUrl = configuration.countryConfiguration.identity_manager_android_url

        // A failed token read or a null customerToken ends the call here with
        // ErrorMissingParameters, before any local state changes.
        val token = when (val result = databaseRepository.retrieveTokensFromDb()) {
            is Either.Right -> result.value
            is Either.Left -> null
        }?.customerToken ?: return Either.Left(Failure.ErrorMissingParameters("hostUrl"))

        resetRateDialogUseCase.call()
        when (val result = newUserRepository.retrieveUser()) {
            is Either.Right -> {
                newUserRepository.saveUserInCache(retrieveAnonymousNewUser(result.value))
            }
            is Either.Left -> {}
        }

        // Local cleanup has already run, so the cache stays anonymous even when this remote logout
        // fails.
        return repository.logoutUser(baseUrl, token)
    }

    private fun retrieveAnonymousNewUser(user: User?): User =
        User().apply {
            // Country comes from the previous user, else the session country in preferences, else
            // an empty string.
            country = user?.country ?: preferences.sessionCountry ?: ""
            isShowCouponAlert = true
            isPushEnabled = true
        }
}
