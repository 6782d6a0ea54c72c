/*
 * Declares a network call that logs a user out and returns a Failure or Unit.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface LogoutNetworkDataSource {
    fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
