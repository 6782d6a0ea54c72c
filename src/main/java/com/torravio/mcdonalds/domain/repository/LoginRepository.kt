/*
 * Contract for logging in at a host with a LoginRequestIm, yielding a LoginResponse or a Failure.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface LoginRepository {
    fun retrieveInfoFromLogin(
        hostUrl: String,
        loginRequest: LoginRequestIm
    ): Either<Failure, LoginResponse>
}
