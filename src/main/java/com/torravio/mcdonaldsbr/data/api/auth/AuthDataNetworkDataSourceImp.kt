/*
 * Calls the authentication and confirmation-email endpoints and turns each reply into an Either of
 * domain Failure or result. Each method first checks connectivity, then wraps the API call with
 * catchResponse, whose Left is handled as an AopError. A Right response is parsed with eitherRaw
 * into data or an ApiError. Parse errors are logged with the raw response before being mapped to a
 * Failure, while AopErrors are mapped without logging.
 */
package com.torravio.mcdonaldsbr.data.api.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.domain.entities.auth.ResendConfirmEmailAppSlug
import com.torravio.mcdonalds.domain.entities.auth.ResendConfirmEmailBody
import com.torravio.mcdonalds.domain.entities.auth.ResendConfirmEmailMetadata
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.auth.datasource.AuthDataNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.EmptyBody
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.eitherRaw
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiAuthData
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiMultiAuthDataIM
import com.torravio.mcdonaldsbr.data.api.entities.response.login.toAuthData
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import retrofit2.Response

class AuthDataNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val logger: Logger
) : AuthDataNetworkDataSource {

    /**
     * Sends the whole list of authentication requests in one call to hostUrl plus "/auth/multi".
     */
    override fun retrieveAuthData(
        hostUrl: String,
        authDataIMList: List<AuthDataIM>
    ): Either<Failure, List<AuthData>>  {
        // Without a connection the API is never called and NoInternetConnection is returned.
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        val responseFromApi = catchResponse(apiService.clientAuthentication("${hostUrl}/auth/multi", ApiMultiAuthDataIM(authDataIMList)))
        return when (responseFromApi) {
            is Either.Right -> {
                when (val responseParsed = responseFromApi.value.eitherRaw()) {

                    is Either.Right<List<ApiAuthData>> -> {
                        // Each ApiAuthData is converted to the domain AuthData, keeping the list's
                        // order and length.
                        Either.Right(responseParsed.value.map { it.toAuthData() })
                    }

                    is Either.Left<ApiError> -> {
                        // Logging happens here and not in the AopError branch, so only body parse
                        // errors are recorded together with the response.
                        responseParsed.value.log(responseFromApi.value)
                        Either.Left(responseParsed.value.toFailure())
                    }
                }
            }

            is Either.Left<AopError> -> {
                Either.Left(responseFromApi.value.toFailure())
            }
        }
    }

    /**
     * Asks the server to resend the confirmation email for userEmail under the given app slug,
     * passing clientToken with the call.
     */
    override fun requestActivationEmail(
        hostUrl: String,
        clientToken: String,
        userEmail: String,
        slugApp: String
    ): Either<Failure, Unit> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }
        // The body nests the email in a metadata object and the slug in its own wrapper.
        val resendConfirmEmailBody = ResendConfirmEmailBody(ResendConfirmEmailMetadata(userEmail), ResendConfirmEmailAppSlug(slugApp))
        val responseFromApi = catchResponse(apiService.resendConfirmEmail("${hostUrl}/customers/confirm", clientToken, resendConfirmEmailBody))
        return when (responseFromApi) {
            is Either.Right -> {
                when (val responseParsed = responseFromApi.value.eitherRaw()) {

                    is Either.Right<Boolean> -> {
                        // The Boolean itself is not examined, so a parsed true or false both end
                        // as success.
                        Either.Right(Unit)
                    }

                    is Either.Left<ApiError> -> {
                        // An EmptyBody error counts as success, so a reply with no body ends as
                        // Right(Unit) rather than a Failure.
                        if (responseParsed.value is EmptyBody){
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
     * AopError and IMError each log their own message, any other ApiError logs "Unknown error",
     * and every case attaches the response turned into a map.
     */
    private fun ApiError.log(response: Response<*>) {
        when (this) {
            is AopError -> logger.logParseErrorResponse(this.message, response.transformResponseToMap())
            is IMError -> logger.logParseErrorResponse(this.message, response.transformResponseToMap())
            else -> logger.logParseErrorResponse("Unknown error", response.transformResponseToMap())
        }
    }
}
