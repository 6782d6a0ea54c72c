/*
 * Sends a password recovery request to the given host with a client token; success carries only
 * Unit.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.user.request.RecoveryPasswordRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure

interface RecoveryPasswordRepository {
  fun retrieveRecoveryPassword(
      hostUrl: String,
      clientToken: String,
      recoveryPasswordRequestIm: RecoveryPasswordRequestIm
  ): Either<Failure, Unit>
}
