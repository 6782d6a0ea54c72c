/*
 * Declares a network call that deletes the account behind a client token, returning Failure or
 * Unit.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface DeleteUserNetworkDataSource {

    fun deleteUser(
        hostUrl: String,
        clientToken: String
    ): Either<Failure, Unit>

}
