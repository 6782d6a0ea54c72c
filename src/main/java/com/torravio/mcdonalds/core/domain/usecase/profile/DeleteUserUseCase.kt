/*
 * Deletes the account and replaces the cached user with an anonymous one. callSuspended resets the
 * rate dialog, deletes the user at the configured identity URL, then saves a copy of the current
 * user that keeps only its country. Errors are thrown inside the try and returned as Left.
 */
package com.torravio.mcdonalds.core.domain.usecase.profile

import arrow.core.Either
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.failure.IMFailure
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.home.ResetRateDialogUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.toOldIMFailure
import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(
    private val resetRateDialogUseCase: ResetRateDialogUseCase,
    private val userRepository: UserRepository
) : UseCase<Failure, Unit>() {

    var configuration: Configuration? = null

    override fun call(): Either<Failure, Unit> {
        // The blocking entry point does no work and always returns a generic failure, so callers
        // must use callSuspended.
        return Either.Left(Failure.GenericFailure())
    }

    override suspend fun callSuspended(): Either<Failure, Unit> {
        try {
            // With no configuration set, an empty base URL is passed to the repository.
            val baseUrl = configuration?.countryConfiguration?.identity_manager_android_url ?: ""

            resetRateDialogUseCase.call()

            when (val result = userRepository.deleteUser(baseUrl)) {
                is Either.Left -> {
                    // Throwing sends the error to the catch blocks, so the cache below is left
                    // untouched.
                    throw result.value
                }
                is Either.Right -> {}
            }

            // If the current user can't be read, the cache is not replaced and the call still
            // succeeds.
            when (val result = userRepository.retrieveUser()) {
                is Either.Right -> {
                    userRepository.saveUserInCache(retrieveAnonymousUser(result.value))
                }
                is Either.Left -> {}
            }

            return Either.Right(Unit)
        } catch (failure: Failure) {
            failure.printStackTrace()
            return Either.Left(failure)
        } catch (failure: com.torravio.domain.failure.Failure) {
            // The repository's failures are converted to the older type, as SaveUserUseCase does.
            return Either.Left(if (failure is IMFailure) failure.toOldIMFailure() else Failure.GenericFailure(message = failure.message))
        }
    }

    private fun retrieveAnonymousUser(user: User): User {
        return User().apply {
            country = user.country
            isShowCouponAlert = true
            isPushEnabled = true
        }
    }
}
