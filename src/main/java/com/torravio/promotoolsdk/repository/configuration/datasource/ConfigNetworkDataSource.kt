/*
 * Declares the configuration network calls that ConfigRepositoryImp forwards to. Every method is a
 * plain, non-suspending function returning Either, with a Failure on the Left and the call's
 * payload on the Right.
 */
package com.torravio.promotoolsdk.repository.configuration.datasource

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.lock.ApiLockResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Configuration
import com.torravio.promotoolsdk.domain.entities.crm.AddCrmInfoRequest
import com.torravio.promotoolsdk.domain.entities.token.OrxTokenRequest
import retrofit2.Response

internal interface ConfigNetworkDataSource {
    fun checkUserLimits(): Either<Failure, Boolean>
    /**
     * Unlike the other calls, this one hands up the raw Retrofit Response, which leaves any status
     * handling to the caller.
     */
    fun addCrmInfo(crmInfoRequest: AddCrmInfoRequest): Either<Failure, Response<Any>>
    fun checkPassword(password: String): Either<Failure, ApiLockResponse>
    fun getConfiguration(idSurvey: String):Either<Failure, Configuration>
    fun generateToken(tokenRequest: OrxTokenRequest):Either<Failure, String>
}
