/*
 * Implements DeleteUserRepository by passing the host URL and client token to
 * DeleteUserNetworkDataSource and returning its Either unchanged. Unlike logout, it clears no
 * local cache.
 */
package com.torravio.mcdonalds.core.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.DeleteUserRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.DeleteUserNetworkDataSource
import javax.inject.Inject

class DeleteUserRepositoryImp @Inject constructor(
    private val deleteUserNetworkDataSource: DeleteUserNetworkDataSource
)
  : DeleteUserRepository {
  override fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit> =
      deleteUserNetworkDataSource.deleteUser(hostUrl, clientToken)

}
