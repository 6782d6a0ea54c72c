/*
 * Implements the user account network calls: login, password change, profile save, registration
 * and profile retrieval. Each public method follows the same sequence. It returns
 * Failure.NoInternetConnection when offline, builds a URL from hostUrl and calls
 * McDonaldsApiService. A transport Left from catchResponse is mapped straight to a Failure;
 * otherwise the body is parsed with eitherRaw and mapped to a domain type. Error bodies go through
 * log with the raw response before becoming a Failure. retrieveUser also records the user's email
 * and country as logger custom keys through sendCustomKeys.
 */
package com.torravio.mcdonaldsbr.data.api.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.utils.LogKey
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.RegisterUser
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.EmptyBody
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.eitherRaw
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiLoginResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.login.toLoginResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.login.toUser
import com.torravio.mcdonaldsbr.data.api.entities.response.register.ApiRegisterResponse
import com.torravio.mcdonaldsbr.data.api.mappers.toRegisterUser
import com.torravio.mcdonaldsbr.data.api.mappers.auth.ApiPassword
import com.torravio.mcdonaldsbr.data.api.mappers.auth.toApiLogin
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import retrofit2.Response

class UserNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val logger: Logger
) : UserNetworkDataSource {

    override fun loginUser(
        hostUrl: String,
        clientToken: String,
        loginRequestIM: LoginRequestIm
    ): Either<Failure, LoginResponse> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        // Login posts loginRequestIM unchanged to "<hostUrl>/login/multi", and the parsed
        // ApiLoginResponse is converted with toLoginResponse. Any body error, EmptyBody included,
        // is logged and becomes a Failure.
        return when (val response = catchResponse(apiService.login("$hostUrl/login/multi", clientToken, loginRequestIM))) {
            is Either.Left -> Either.Left(response.value.toFailure())
            is Either.Right -> {
                when (val result = response.value.eitherRaw<ApiLoginResponse>()) {
                    is Either.Left -> {
                        log(result.value, response.value)
                        Either.Left(result.value.toFailure())
                    }
                    is Either.Right -> Either.Right(result.value.toLoginResponse())
                }
            }
        }
    }

    override fun updatePassword(
        hostUrl: String,
        clientToken: String,
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ): Either<Failure, Unit> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        // The three password strings are passed through as given, and this method does no check
        // that newPassword matches confirmationPassword before sending.
        val password = ApiPassword(oldPassword = oldPassword, password = newPassword, passwordConfirmation = confirmationPassword)

        return when (val response = catchResponse(apiService.changePassword("$hostUrl/change-password", clientToken, password))) {
            is Either.Left -> Either.Left(response.value.toFailure())
            is Either.Right -> {
                // The body is parsed as ApiLoginResponse only to tell success from error. The
                // parsed value is discarded, and an EmptyBody reply counts as success.
                when (val result = response.value.eitherRaw<ApiLoginResponse>()) {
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

    override fun saveUser(
        hostUrl: String,
        clientToken: String,
        user: User
    ): Either<Failure, Unit> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        // The User is mapped with toApiLogin into the request body sent to "<hostUrl>/profile"
        // along with the client token.
        val response = user.toApiLogin()

        return when (val resp = catchResponse(apiService.editProfile("$hostUrl/profile", clientToken, response))) {
            is Either.Left -> Either.Left(resp.value.toFailure())
            is Either.Right -> {
                // Unlike updatePassword, an EmptyBody reply here is logged and returned as a
                // Failure. So the profile endpoint must return a body that parses as
                // ApiLoginResponse for the save to succeed, even though that body is then
                // discarded.
                when (val result = resp.value.eitherRaw<ApiLoginResponse>()) {
                    is Either.Left -> {
                        log(result.value, resp.value)
                        Either.Left(result.value.toFailure())
                    }
                    is Either.Right -> Either.Right(Unit)
                }
            }
        }
    }

    override fun registerUser(
        hostUrl: String,
        clientToken: String,
        customerData: CustomerData
    ): Either<Failure, RegisterUser> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        return when (val response = catchResponse(apiService.registerUser("$hostUrl/customers/multi", customerData, clientToken))) {
            is Either.Left -> Either.Left(response.value.toFailure())
            is Either.Right -> {
                // A successful registration body is mapped with toRegisterUser. The service
                // receives customerData as it is, with no request wrapper built here.
                when (val result = response.value.eitherRaw<ApiRegisterResponse>()) {
                    is Either.Left -> {
                        log(result.value, response.value)
                        Either.Left(result.value.toFailure())
                    }
                    is Either.Right -> Either.Right(result.value.toRegisterUser())
                }
            }
        }
    }

    override fun retrieveUser(
        hostUrl: String,
        clientToken: String
    ): Either<Failure, User> {
        if (!connectionUtils.hasInternetConnection()) {
            return Either.Left(Failure.NoInternetConnection)
        }

        // This reads the same "<hostUrl>/profile" path that saveUser writes, through getUser. The
        // body must parse as ApiLoginResponse to yield a User.
        return when (val response = catchResponse(apiService.getUser("$hostUrl/profile", clientToken))) {
            is Either.Left -> Either.Left(response.value.toFailure())
            is Either.Right -> {
                when (val result = response.value.eitherRaw<ApiLoginResponse>()) {
                    is Either.Left -> {
                        log(result.value, response.value)
                        Either.Left(result.value.toFailure())
                    }
                    is Either.Right -> {
                        // Custom keys are set before returning, so later log reports carry this
                        // user's email and country. toUser() runs twice, once for the keys and
                        // once for the returned value.
                        sendCustomKeys(result.value.toUser())
                        Either.Right(result.value.toUser())
                    }
                }
            }
        }
    }

    private fun sendCustomKeys(user: User) {
        val email = user.email
        // Email is nullable on User and is recorded only when present, while country is recorded
        // every time.
        if (email != null) {
            logger.logCustomKey(LogKey.EMAIL, email)
        }
        logger.logCustomKey(LogKey.COUNTRY, user.country)
    }

    private fun log(apiError: ApiError, response: Response<out Any?>) {
        // Picks the message for the parse-error log: AopError and IMError supply their own, and
        // every other ApiError gets "Unknown error". The full response is attached as a map.
        when (apiError) {
            is AopError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
            is IMError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
            else -> logger.logParseErrorResponse("Unknown error", transformResponseToMap(response))
        }
    }
}
