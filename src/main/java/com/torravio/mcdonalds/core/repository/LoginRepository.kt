/*
 * Logs in at the given host with a login request and returns a LoginResponse, or a Failure on
 * error.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure

interface LoginRepository {
  fun retrieveInfoFromLogin(hostUrl: String, loginRequest: LoginRequestIm): Either<Failure, LoginResponse>
}
