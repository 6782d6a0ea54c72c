/*
 * Deletes the user by passing hostUrl and clientToken to DeleteUserNetworkDataSource and returning
 * its Either as is, with no checks, caching or local cleanup here.
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.domain.repository.DeleteUserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.DeleteUserNetworkDataSource
import javax.inject.Inject
import kotlin.Unit

class DeleteUserRepositoryImp @Inject constructor(private val deleteUserNetworkDataSource: DeleteUserNetworkDataSource) : DeleteUserRepository {

    override fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit> = deleteUserNetworkDataSource.deleteUser(hostUrl, clientToken)
}
