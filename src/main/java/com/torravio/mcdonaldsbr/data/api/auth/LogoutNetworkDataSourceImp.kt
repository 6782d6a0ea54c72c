/*
 * Logs the user out by calling hostUrl plus "/logout" with the client token and reduces the reply
 * to an Either of Failure or Unit. A missing connection short-circuits to NoInternetConnection.
 * Otherwise catchResponse wraps the call, and a Right response body is parsed with eitherRaw as
 * ApiLogoutResponse. Parse errors other than EmptyBody are logged with the response and mapped to
 * Failure, while AopErrors from catchResponse are mapped without logging.
 */
package com.torravio.mcdonaldsbr.data.api.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.auth.datasource.LogoutNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiLogoutResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.EmptyBody
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.eitherRaw
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import retrofit2.Response

class LogoutNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val logger: Logger
) : LogoutNetworkDataSource {

    override fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }
        val responseFromApi = catchResponse(apiService.logout("${hostUrl}/logout", clientToken))
        return when (responseFromApi) {
            is Either.Right -> {
                // The parsed ApiLogoutResponse is not used; its presence alone means success.
                when (val responseParsed = responseFromApi.value.eitherRaw<ApiLogoutResponse>()) {

                    is Either.Right<ApiLogoutResponse> -> {
                        Either.Right(Unit)
                    }

                    is Either.Left<ApiError> -> {
                        // An empty reply body, surfacing as EmptyBody, is treated as a successful
                        // logout.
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
                // Errors from catchResponse itself are converted without being logged.
                Either.Left(responseFromApi.value.toFailure())
            }
        }
    }

    /**
     * Picks the logged message by error type: the error's own message for AopError and IMError and
     * "Unknown error" for others, each with the response turned into a map.
     */
    private fun ApiError.log(response: Response<*>) {
        when (this) {
            is AopError -> logger.logParseErrorResponse(this.message, response.transformResponseToMap())
            is IMError -> logger.logParseErrorResponse(this.message, response.transformResponseToMap())
            else -> logger.logParseErrorResponse("Unknown error", response.transformResponseToMap())
        }
    }
}
