/*
 * Requests a password-recovery email for an address and reports only success or a domain Failure.
 * doRecoveryPassword checks connectivity and wraps the email in ApiRecoveryPasswordRequest. It
 * sends that with the client token to hostUrl plus "/customers/recovery-password-mail". It then
 * resolves the transport Either from catchResponse and the body Either from either(). Error bodies
 * other than EmptyBody are logged via log before being converted to a Failure.
 */
package com.torravio.mcdonaldsbr.data.api.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.auth.datasource.RecoveryPasswordNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.EmptyBody
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.request.ApiRecoveryPasswordRequest
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import retrofit2.Response

class RecoveryPasswordNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val logger: Logger
) : RecoveryPasswordNetworkDataSource {

    override fun doRecoveryPassword(
        hostUrl: String,
        clientToken: String,
        email: String
    ): Either<Failure, Unit> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        // For a hostUrl of "api" the request goes to "api/customers/recovery-password-mail". A
        // Left at this level is a transport problem and is converted to a Failure without logging.
        return when (val response = catchResponse(apiService.recoveryPassword("$hostUrl/customers/recovery-password-mail", clientToken, ApiRecoveryPasswordRequest(email)))) {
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
        // AopError and IMError supply their own message, and any other ApiError is logged under
        // the fixed label "Unknown error". In every case the whole response is flattened by
        // transformResponseToMap for the log.
        when (apiError) {
            is AopError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
            is IMError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
            else -> logger.logParseErrorResponse("Unknown error", transformResponseToMap(response))
        }
    }
}
