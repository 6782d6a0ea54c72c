package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.failure.IMFailure
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject

class SaveUserUseCase @Inject constructor(
    private val newUserRepository: UserRepository,
    private val preferences: Preferences,
    private val databaseRepository: DatabaseRepository,
    private val userCacheRepository: UserRepository
) : UseCase() {

    var user: User? = null
    var onlySaveInDatabase: Boolean = false
    var imHost: String = ""

    /**
     * The blocking variant always fails.
     */
    override fun call(): Either<Failure, Unit> =
        Either.Left(Failure.GenericFailure())


    /**
     * This path only writes the cache; a null user or any exception yields a database failure.
     */
    override suspend fun callSuspended(): Either<Failure, Unit> = if (onlySaveInDatabase) {
        user?.let {
            try {
                userCacheRepository.saveUserInCache(it.toNewUser())

                Either.Right(Unit)
            } catch (ex: Exception) {
                Either.Left(DatabaseFailure.ErrorDatabase())
            }
        } ?: Either.Left(DatabaseFailure.ErrorDatabase())
    } else {
        try {
            val tokens = databaseRepository.retrieveTokensFromDb()
            val user = user ?: return Either.Left(Failure.ErrorMissingParameters("user"))
            val oldPass = user.oldPassword
            val newPass = user.newPassword
            val newPassConfirm = user.confirmPassword ?: ""
            // Missing tokens don't abort the call; the customer token falls back to an empty
            // string.
            val custToken = when (tokens) {
                is Either.Right -> tokens.value
                is Either.Left -> null
            }?.customerToken ?: ""

            // The password changes only when both old and new passwords are non-empty.
            if (!oldPass.isNullOrEmpty() && !newPass.isNullOrEmpty()) {
                val result = newUserRepository.updatePassword(oldPass, newPass, newPassConfirm, custToken, imHost)
                // A failed password change is rethrown so the catch below maps it, and the profile
                // is then never saved.
                if (result is Either.Left) throw result.value as Exception
            }

            updateUserV3(user, custToken)
        } catch (e: Exception) {
            // Identity-manager failures are converted to the older failure type; anything else
            // becomes a generic failure carrying the exception message.
            if (e is IMFailure) onError(e.toOldIMFailure())
            else onError(Failure.GenericFailure(message = e.message))
        }
    }

    private suspend fun updateUserV3(user: User, customerToken: String): Either<Failure, Unit> =
        if (preferences.isIdentifiedUser) {
            val saveUserRequestPost = user.toNewUser()
            newUserRepository.saveUser(imHost, customerToken, saveUserRequestPost)
            Either.Right(Unit)
        } else {
            // Unidentified users send only the session country, or "" if none, ignoring the user's
            // other fields.
            val saveUserRequestPost = com.torravio.domain.user.User(countryIso = preferences.sessionCountry ?: "")
            newUserRepository.saveUser(imHost, customerToken, saveUserRequestPost)
            Either.Right(Unit)
        }

    private fun onError(failure: Failure): Either.Left<Failure> = Either.Left(failure)

}
