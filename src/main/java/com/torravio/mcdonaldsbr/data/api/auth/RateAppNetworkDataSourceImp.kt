/*
 * Sends the user's app feedback text to the backend and reduces the outcome to either success or a
 * domain Failure. sendAppFeedback first checks connectivity and then posts to hostUrl plus
 * "/rate". It unwraps two nested Either layers: the transport result from catchResponse and the
 * body result from either(). An error body is logged through log, along with the raw response,
 * before it is turned into a Failure.
 */
package com.torravio.mcdonaldsbr.data.api.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.auth.datasource.RateAppNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.EmptyBody
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import retrofit2.Response

class RateAppNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val logger: Logger
) : RateAppNetworkDataSource {

    override fun sendAppFeedback(
        hostUrl: String,
        feedback: String
    ): Either<Failure, Unit> {
        // When offline, no request is built or sent, and the caller gets
        // Failure.NoInternetConnection straight away.
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        return when (val response = catchResponse(apiService.rateAppFeedback("$hostUrl/rate", feedback))) {
            is Either.Left -> Either.Left(response.value.toFailure())
            is Either.Right -> {
                when (val result = response.value.either()) {
                    is Either.Left -> if (result.value is EmptyBody) {
                        Either.Right(Unit)
                    } else {
                        log(result.value, response.value)
                        Either.Left(result.value.toFailure())
                    }
                    is Either.Right -> Either.Right(Unit)
                }
            }
        }
    }

    private fun log(apiError: ApiError, response: Response<out Any?>) {
        when (apiError) {
            is AopError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
            is IMError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
            else -> logger.logParseErrorResponse("Unknown error", transformResponseToMap(response))
        }
    }
}
