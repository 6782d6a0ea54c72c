/*
 * Implements ConfigRepository by forwarding each call to ConfigNetworkDataSource, building request
 * objects from plain parameters where the data source needs them. No state is kept between calls.
 * Each method returns the data source's Either, with the Left Failure and the Right value passed
 * through unchanged.
 */
package com.torravio.promotoolsdk.repository.configuration.datasource

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.lock.ApiLockResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Configuration
import com.torravio.promotoolsdk.domain.entities.configuration.Project
import com.torravio.promotoolsdk.domain.entities.crm.AddCrmInfoRequest
import com.torravio.promotoolsdk.domain.entities.crm.Crm
import com.torravio.promotoolsdk.domain.entities.token.OrxTokenRequest
import com.torravio.promotoolsdk.domain.repository.ConfigRepository
import javax.inject.Inject
import retrofit2.Response

internal class ConfigRepositoryImp @Inject constructor(
        private val configNetworkDataSource: ConfigNetworkDataSource
) : ConfigRepository {
    override fun checkUserLimits(): Either<Failure, Boolean> {
       return configNetworkDataSource.checkUserLimits()
    }

    /**
     * Wraps customData and userId into a Crm inside an AddCrmInfoRequest; Crm takes customData
     * first and userId second.
     */
    override fun addCrmInfo(userId: String, customData: Map<String, String>): Either<Failure, Response<Any>> {
        return configNetworkDataSource.addCrmInfo(AddCrmInfoRequest(Crm(customData, userId )))
    }

    override fun checkLockPassword(password: String): Either<Failure, ApiLockResponse> {
        return configNetworkDataSource.checkPassword(password)
    }


    /**
     * Only the project's apiKey and webSecret are sent. The when rebuilds the same Either, so a
     * Right token string or a Left failure comes back exactly as received.
     */
    override fun generateORXToken(project: Project): Either<Failure, String> {
        return when (val response = configNetworkDataSource.generateToken(OrxTokenRequest(project.apiKey,project.webSecret))){
            is Either.Right-> Either.Right(response.value)
            is Either.Left -> Either.Left(response.value)
        }
    }

    /**
     * Uses the same pass-through as generateORXToken, keyed by idSurvey.
     */
    override fun retrieveConfiguration(idSurvey: String): Either<Failure, Configuration> {
        return when (val response = configNetworkDataSource.getConfiguration(idSurvey)){
            is Either.Right->Either.Right(response.value)
            is Either.Left -> Either.Left(response.value)
        }
    }
}
