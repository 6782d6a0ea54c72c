/*
 * Implements RecoveryPasswordRepository by handing the host, client token and request to the
 * network data source's doRecoveryPassword.
 */
package com.torravio.mcdonalds.core.repository.auth

import com.torravio.mcdonalds.core.domain.entities.user.request.RecoveryPasswordRequestIm
import com.torravio.mcdonalds.core.repository.RecoveryPasswordRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.RecoveryPasswordNetworkDataSource
import javax.inject.Inject

class RecoveryPasswordRepositoryImp @Inject constructor(
  private val recoveryPasswordNetworkDataSource: RecoveryPasswordNetworkDataSource
) : RecoveryPasswordRepository {
  /**
   * No return type is declared, so Kotlin infers it from doRecoveryPassword, which must stay
   * compatible with the interface's Either<Failure, Unit>.
   */
  override fun retrieveRecoveryPassword(hostUrl: String, clientToken: String, recoveryPasswordRequestIm: RecoveryPasswordRequestIm) =
      recoveryPasswordNetworkDataSource.doRecoveryPassword(hostUrl, clientToken, recoveryPasswordRequestIm)
}
