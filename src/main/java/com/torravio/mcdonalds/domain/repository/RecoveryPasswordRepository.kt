/*
 * Contract for requesting password recovery for an email at a host.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface RecoveryPasswordRepository {
    fun retrieveRecoveryPassword(hostUrl: String, clientToken: String, userEmail: String): Either<Failure, Unit>
}
