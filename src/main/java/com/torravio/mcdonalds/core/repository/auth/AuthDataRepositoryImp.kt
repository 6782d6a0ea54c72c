/*
 * Implements AuthDataRepository by forwarding each call to the injected AuthDataNetworkDataSource
 * and returning its Either result as it is.
 */
package com.torravio.mcdonalds.core.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.auth.ApplicationAuthData
import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.AuthDataRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.AuthDataNetworkDataSource
import javax.inject.Inject

class AuthDataRepositoryImp @Inject constructor(
    private val authDataNetworkDataSource: AuthDataNetworkDataSource
)
    : AuthDataRepository {
  /**
   * Arguments pass through in the same order, and the email and slug are not checked here.
   */
  override fun requestActivationEmail(hostUrl: String, clientToken: String, userEmail: String, slugApp: String): Either<Failure, Unit> =
      authDataNetworkDataSource.requestActivationEmail(hostUrl, clientToken, userEmail, slugApp)

  /**
   * Nothing is cached here, so every call asks the network, whatever forceUpdate says.
   */
  override fun retrieveAuthData(forceUpdate: Boolean, hostUrl: String, authDataIMList: List<AuthDataIM>): Either<Failure, ApplicationAuthData> =
      authDataNetworkDataSource.retrieveAuthData(hostUrl, authDataIMList)

}
