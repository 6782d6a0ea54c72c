/*
 * Declares identity operations against a given host: sending an activation email, and exchanging a
 * list of app credentials for ApplicationAuthData, with errors returned as a Failure on Either's
 * left.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.auth.ApplicationAuthData
import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.core.domain.error.Failure

interface AuthDataRepository {
    fun requestActivationEmail(hostUrl: String, clientToken: String, userEmail: String, slugApp: String) : Either<Failure, Unit>

    /**
     * Exchanges the apps' credentials for the client token at the identity manager.
     */
    fun retrieveAuthData(forceUpdate: Boolean, hostUrl: String, authDataIMList: List<AuthDataIM>): Either<Failure, ApplicationAuthData>
}
