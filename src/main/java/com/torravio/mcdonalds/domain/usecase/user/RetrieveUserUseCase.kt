/*
 * Fetches the current user with two one-shot options. Callers set forceUpdate and
 * useMcDeliverySecret before call(). Both are reset to false after every call, whatever the
 * result, so they affect only that one fetch.
 */
package com.torravio.mcdonalds.domain.usecase.user

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class RetrieveUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Failure, User>() {

    var forceUpdate: Boolean = false
    var useMcDeliverySecret: Boolean = false

    override fun call(): Either<Failure, User> {
        return userRepository.retrieveUser(forceUpdate, useMcDeliverySecret).also {
            forceUpdate = false
            useMcDeliverySecret = false
        }
    }
}
