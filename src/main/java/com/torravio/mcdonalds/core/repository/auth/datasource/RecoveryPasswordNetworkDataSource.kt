/*
 * Declares a network call that submits a password recovery request to the given host with a client
 * token, returning a Failure or Unit when it succeeds.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.user.request.RecoveryPasswordRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure

interface RecoveryPasswordNetworkDataSource {

    fun doRecoveryPassword(
        hostUrl: String,
        clientToken: String,
        recoveryPasswordRequestIm: RecoveryPasswordRequestIm
    ): Either<Failure, Unit>

}
