/*
 * Declares a network call that logs out the user behind a client token, returning Failure or Unit.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure

interface LogoutNetworkDataSource {

    fun logoutUser(
        hostUrl: String,
        clientToken: String
    ): Either<Failure, Unit>

}
