/*
 * Contract for logging a user out at a host using a client token.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface LogoutRepository {
    fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
