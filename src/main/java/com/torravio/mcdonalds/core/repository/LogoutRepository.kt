/*
 * Declares logout of a user at a host, using the client token.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface LogoutRepository {
  fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
