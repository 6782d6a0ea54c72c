/*
 * Declares a network call for password recovery by email that returns a Failure or Unit.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface RecoveryPasswordNetworkDataSource {
    fun doRecoveryPassword(hostUrl: String, clientToken: String, email: String): Either<Failure, Unit>
}
