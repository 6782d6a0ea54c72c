/*
 * Logs the user out by delegating to UserRepository.logoutUser with the given imHost, returning
 * its Either failure or Unit result unchanged.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class LogoutUserUseCase(
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(imHost: String): Either<Failure, Unit> {
        return userRepository.logoutUser(imHost)
    }
}
