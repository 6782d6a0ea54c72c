/*
 * Contract for fetching auth data from a host for a list of AuthDataIM entries, and for requesting
 * an activation email for a user and app slug. Each call returns a Failure or its result through
 * Arrow's Either.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface AuthDataRepository {
    fun retrieveAuthData(
        hostUrl: String,
        authDataIMList: List<AuthDataIM>
    ): Either<Failure, List<AuthData>>

    fun requestActivationEmail(
        hostUrl: String,
        clientToken: String,
        userEmail: String,
        slugApp: String
    ): Either<Failure, Unit>
}
