/*
 * Starts password recovery for an email by calling doRecoveryPassword on the network data source
 * with the host, client token and address. Its Either<Failure, Unit> is returned unchanged, and
 * success carries only Right(Unit).
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.domain.repository.RecoveryPasswordRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.RecoveryPasswordNetworkDataSource
import javax.inject.Inject
import kotlin.Unit

class RecoveryPasswordRepositoryImp @Inject constructor(
        private val recoveryPasswordNetworkDataSource: RecoveryPasswordNetworkDataSource
) : RecoveryPasswordRepository {

    override fun retrieveRecoveryPassword(
            hostUrl: String,
            clientToken: String,
            userEmail: String
    ): Either<Failure, Unit> {
        return recoveryPasswordNetworkDataSource.doRecoveryPassword(hostUrl, clientToken, userEmail)
    }
}
