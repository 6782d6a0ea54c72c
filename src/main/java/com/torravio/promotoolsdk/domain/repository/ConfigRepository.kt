/*
 * Declares the configuration-side data operations, each returning either a Failure or a result.
 * RetrieveConfigurationUseCase calls retrieveConfiguration and then generateORXToken, while
 * RetrieveSurveyUseCase calls checkLockPassword, then addCrmInfo, then checkUserLimits, in that
 * order.
 */
package com.torravio.promotoolsdk.domain.repository

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.lock.ApiLockResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Configuration
import com.torravio.promotoolsdk.domain.entities.configuration.Project
import retrofit2.Response

interface ConfigRepository {

    fun retrieveConfiguration(idSurvey: String) : Either<Failure, Configuration>

    /**
     * Without an argument, an empty password is checked.
     */
    fun checkLockPassword(password: String = "") : Either<Failure, ApiLockResponse>

    fun generateORXToken(project: Project): Either<Failure, String>

    fun addCrmInfo(userId: String, customData: Map<String, String>): Either<Failure, Response<Any>>

    fun checkUserLimits() : Either<Failure, Boolean>
}
