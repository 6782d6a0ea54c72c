/*
 * Contract that sends a LoginRequestIm to the given host and yields either a Failure or the
 * LoginResponse.
 */
package com.torravio.mcdonaldsbr.domain.repository

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonaldsbr.domain.entities.user.request.LoginRequestIm

interface LoginRepository {
    fun retrieveInfoFromLogin(hostUrl:String,loginRequest: LoginRequestIm):Either<Failure, LoginResponse>
}
