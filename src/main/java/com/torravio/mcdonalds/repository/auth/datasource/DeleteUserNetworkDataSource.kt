/*
 * Declares a network call that deletes a user and returns a Failure or Unit.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface DeleteUserNetworkDataSource{
    fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit>
}
