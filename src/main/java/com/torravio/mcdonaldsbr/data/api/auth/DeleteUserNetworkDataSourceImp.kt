/*
 * Requests deletion of the profile at hostUrl plus "/profile" with the given clientToken and
 * reports the outcome as an Either of Failure or Unit. It checks connectivity first, wraps the
 * call in catchResponse, and parses a Right response with either(). ApiErrors from parsing are
 * logged before mapping to Failure, and AopErrors from catchResponse are mapped directly.
 */
package com.torravio.mcdonaldsbr.data.api.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.auth.datasource.DeleteUserNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.EmptyBody
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import retrofit2.Response

class DeleteUserNetworkDataSourceImp (
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val logger: Logger
) : DeleteUserNetworkDataSource {

    override fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit> {
        // No connection returns NoInternetConnection without calling the API.
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        val responseFromApi = catchResponse(apiService.deleteUser("${hostUrl}/profile", clientToken))
        return when (responseFromApi) {
            is Either.Right -> {
                // Uses either() rather than eitherRaw, and its success value is Unit.
                when (val responseParsed = responseFromApi.value.either()) {

                    is Either.Right<Unit> -> {
                        Either.Right(Unit)
                    }

                    is Either.Left<ApiError> -> {
                        // A reply whose parse error is EmptyBody still counts as a successful
                        // deletion.
                        if (responseParsed.value is EmptyBody) {
                            Either.Right(Unit)
                        } else {
                            responseParsed.value.log(responseFromApi.value)
                            Either.Left(responseParsed.value.toFailure())
                        }
                    }
                }
            }

            is Either.Left<AopError> -> {
                Either.Left(responseFromApi.value.toFailure())
            }
        }
    }

    /**
     * The error's own message is logged for AopError and IMError and "Unknown error" otherwise,
     * together with the response as a map.
     */
    private fun ApiError.log(response: Response<*>) {
        when (this) {
            is AopError -> logger.logParseErrorResponse(this.message, response.transformResponseToMap())
            is IMError -> logger.logParseErrorResponse(this.message, response.transformResponseToMap())
            else -> logger.logParseErrorResponse("Unknown error", response.transformResponseToMap())
        }
    }
}
