/*
 * Declares a single call that deletes a user at a host using a client token.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface DeleteUserRepository {
  fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
