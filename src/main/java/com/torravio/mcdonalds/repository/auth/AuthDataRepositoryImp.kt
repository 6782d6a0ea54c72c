/*
 * Repository for auth data that passes both calls unchanged to the injected
 * AuthDataNetworkDataSource. Any result or Failure comes straight from that source, and this class
 * adds no checks or caching.
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.domain.repository.AuthDataRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.AuthDataNetworkDataSource
import javax.inject.Inject
import kotlin.Unit

class AuthDataRepositoryImp @Inject constructor(
        private val authDataNetworkDataSource: AuthDataNetworkDataSource
) : AuthDataRepository {

    override fun retrieveAuthData(hostUrl: String, authDataIMList: List<AuthDataIM>): Either<Failure, List<AuthData>> {
        return authDataNetworkDataSource.retrieveAuthData(hostUrl, authDataIMList)
    }

    /**
     * Success carries no payload, only Right(Unit), so callers learn only whether the call
     * succeeded or which Failure occurred.
     */
    override fun requestActivationEmail(hostUrl: String, clientToken: String, userEmail: String, slugApp: String): Either<Failure, Unit> {
        return authDataNetworkDataSource.requestActivationEmail(hostUrl, clientToken, userEmail, slugApp)
    }

}
