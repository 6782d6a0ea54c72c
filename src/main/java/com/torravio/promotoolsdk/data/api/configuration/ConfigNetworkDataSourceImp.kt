/*
 * Implements the configuration data source over two Retrofit services and turns each call into an
 * Either of Failure or result. Every method first wraps the service call in catchResponse. A Left
 * from that always becomes a GenericFailure with no HTTP code, and each method inspects a Right in
 * its own way. The lock, CRM and limit calls read ORX_TOKEN and idSurvey from the shared
 * CurrentConfiguration. Those fields must already hold the values to send, since this class only
 * reads them and never writes them.
 */
package com.torravio.promotoolsdk.data.api.configuration

import arrow.core.Either

import com.torravio.promotoolsdk.CurrentConfiguration
import com.torravio.promotoolsdk.data.api.entities.response.catchResponse
import com.torravio.promotoolsdk.data.api.entities.response.configuration.toConfiguration
import com.torravio.promotoolsdk.data.api.entities.response.lock.ApiLockResponse
import com.torravio.promotoolsdk.data.api.service.CoreApiService
import com.torravio.promotoolsdk.data.api.service.PromoToolApiService
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Configuration
import com.torravio.promotoolsdk.domain.entities.crm.AddCrmInfoRequest
import com.torravio.promotoolsdk.domain.entities.lock.LockRequest
import com.torravio.promotoolsdk.domain.entities.token.OrxTokenRequest
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigNetworkDataSource

import javax.inject.Inject

import retrofit2.Response

class ConfigNetworkDataSourceImp @Inject constructor(private val promoToolApiService: PromoToolApiService,
                                                     private val coreApiService: CoreApiService,
                                                     private val currentConfiguration: CurrentConfiguration
) : ConfigNetworkDataSource {

    /**
     * Succeeds only when the body has a non-null data field, which is mapped with toConfiguration.
     * A missing body or missing data gives a failure carrying the HTTP code. The status itself is
     * not checked.
     */
    override fun getConfiguration(idSurvey: String): Either<Failure, Configuration> =
            when (val requestResult = catchResponse(promoToolApiService.configuration(idSurvey))) {
                is Either.Left -> Either.Left(Failure.GenericFailure())
                is Either.Right -> {
                    if (requestResult.value.body()?.data != null) {
                        // The `!!` relies on the null check just above, which reads the same
                        // response body.
                        Either.Right(requestResult.value.body()?.data!!.toConfiguration())
                    } else {
                        Either.Left(Failure.GenericFailure(requestResult.value.code()))
                    }
                }
            }

    /**
     * Passes a fixed absolute URL to the service. Only the token string from data is returned; it
     * is not stored in CurrentConfiguration. A missing body or missing data gives a code-less
     * failure.
     */
    override fun generateToken(tokenRequest: OrxTokenRequest): Either<Failure, String> =
            when (val requestResult = catchResponse(coreApiService.getORXToken("https://core.promo-backend.example/token", tokenRequest))) {
                is Either.Left -> Either.Left(Failure.GenericFailure())
                is Either.Right -> {
                    if (requestResult.value.body()?.data != null) {
                        Either.Right(requestResult.value.body()?.data!!.token)
                    } else {
                        Either.Left(Failure.GenericFailure())
                    }
                }
            }

    override fun checkPassword(password: String): Either<Failure, ApiLockResponse> =
            when (val requestResult = catchResponse(promoToolApiService.checkLockPassword(currentConfiguration.ORX_TOKEN, currentConfiguration.idSurvey, LockRequest(password)))) {
                is Either.Left -> Either.Left(Failure.GenericFailure())
                is Either.Right -> {
                    // A non-2xx status gives a code-less failure. A 2xx status with no body, such
                    // as 204, gives a failure carrying that code.
                    if (requestResult.value.isSuccessful) {
                        requestResult.value.body()?.let { Either.Right(it) } ?: Either.Left(Failure.GenericFailure(requestResult.value.code()))
                    } else {
                        Either.Left(Failure.GenericFailure())
                    }
                }
            }

    /**
     * Any completed response is returned as Right, whatever its status, so callers must check the
     * status themselves. Only a Left from catchResponse becomes a failure.
     */
    override fun addCrmInfo(crmInfoRequest: AddCrmInfoRequest): Either<Failure, Response<Any>> =
            when (val requestResult = catchResponse(coreApiService.addCrmInfo("https://core.promo-backend.example/token/data", currentConfiguration.ORX_TOKEN, crmInfoRequest))) {
                is Either.Left -> Either.Left(Failure.GenericFailure())
                is Either.Right -> Either.Right(requestResult.value)
            }

    /**
     * Non-success status codes are not checked. A missing body produces a Failure carrying the
     * HTTP code.
     */
    override fun checkUserLimits(): Either<Failure, Boolean> =
            when (val requestResult = catchResponse(promoToolApiService.checkUserLimits(currentConfiguration.ORX_TOKEN, currentConfiguration.idSurvey))) {
                is Either.Left -> Either.Left(Failure.GenericFailure())
                is Either.Right -> requestResult.value.body()?.let { Either.Right(it.status) } ?: Either.Left(Failure.GenericFailure(requestResult.value.code()))
            }

}
