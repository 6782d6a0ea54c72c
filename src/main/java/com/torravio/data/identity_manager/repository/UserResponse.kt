/*
 * Thin wrapper that fetches the customer's login response for the given host and token, returning
 * the data source's Either result as is.
 */
package com.torravio.data.identity_manager.repository

import arrow.core.Either
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.domain.failure.Failure
import com.torravio.domain.login_register.LoginResponse

suspend fun userResponse(
    userIMNetworkDataSource: UserIMNetworkDataSource,
    imHost: String,
    customerToken: String
): Either<Failure, LoginResponse> = userIMNetworkDataSource.retrieveUser(imHost, customerToken)
