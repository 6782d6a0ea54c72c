/*
 * Contract for deleting a user at a host using a client token.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface DeleteUserRepository {
    fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
