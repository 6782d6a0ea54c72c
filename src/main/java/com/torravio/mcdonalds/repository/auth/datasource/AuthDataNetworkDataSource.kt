/*
 * Declares the network calls for authentication data: sending an activation email, and fetching
 * AuthData for a list of AuthDataIM. Each call returns a Failure or its result.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface AuthDataNetworkDataSource {
    fun requestActivationEmail(
        hostUrl: String,
        clientToken: String,
        userEmail: String,
        slugApp: String
    ): Either<Failure, Unit>
    fun retrieveAuthData(hostUrl: String, authDataIMList: List<AuthDataIM>): Either<Failure, List<AuthData>>
}
