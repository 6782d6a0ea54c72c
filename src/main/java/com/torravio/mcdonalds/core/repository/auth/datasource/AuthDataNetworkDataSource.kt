/*
 * Declares the network calls for fetching application auth data from a list of AuthDataIM entries
 * and for requesting an activation email, each returning a Failure or a result inside an Either.
 */
package com.torravio.mcdonalds.core.repository.auth.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.auth.ApplicationAuthData
import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.core.domain.error.Failure

interface AuthDataNetworkDataSource {

    fun retrieveAuthData(
        hostUrl: String,
        authDataIMList: List<AuthDataIM>
    ): Either<Failure, ApplicationAuthData>

    fun requestActivationEmail(
        hostUrl: String,
        clientToken: String,
        userEmail: String,
        slugApp: String
    ): Either<Failure, Unit>

}
