/*
 * Handles user authentication and profile calls over the network. Each method first checks
 * connectivity and, when offline, returns Left(Failure.NoInternetConnection) without calling out.
 * When online, login, password change, registration and profile retrieval call the API service
 * with a path appended to hostUrl and the client token. Each result then passes through
 * catchResponse for call-level errors and eitherRaw for response-level errors; failures are logged
 * and mapped with toFailure, and successes are mapped to domain entities. saveUser instead
 * delegates to the identity-manager data source inside runBlocking, so every method here blocks
 * its caller and returns an Either.
 */
package com.torravio.mcdonalds.core.network.auth

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.mcdonalds.core.domain.entities.CustomerData
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.RegisterUser
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.user.toNewUser
import com.torravio.mcdonalds.core.logging.LogKey
import com.torravio.mcdonalds.core.logging.logCustomKey
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.eitherRaw
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.entities.response.login.ApiLoginResponse
import com.torravio.mcdonalds.core.network.entities.response.login.toLoginResponse
import com.torravio.mcdonalds.core.network.entities.response.login.toUser
import com.torravio.mcdonalds.core.network.entities.response.register.ApiRegisterResponse
import com.torravio.mcdonalds.core.network.entities.response.register.toRegisterUser
import com.torravio.mcdonalds.core.network.mappers.auth.ApiPassword
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

import kotlinx.coroutines.runBlocking

/**
 * Combines the API service, the connectivity check and the identity-manager data source; it holds
 * no other state between calls.
 */
class UserNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils,
    private val userIMNetworkDataSource: UserIMNetworkDataSource
) :
    UserNetworkDataSource {

    /**
     * Sends the login request to hostUrl plus "/login/multi"; for example, hostUrl "api" gives
     * "api/login/multi". It returns a LoginResponse mapped from the API body.
     */
    override fun loginUser(
        hostUrl: String,
        clientToken: String,
        loginRequestIM: LoginRequestIm
    ):
            Either<Failure, LoginResponse> {
        if (connectionUtils.hasInternetConnection()) {
            return apiService.login(
                    hostUrl = "$hostUrl/login/multi",
                    bearer = clientToken,
                    loginRequestIM = loginRequestIM
                )
            .catchResponse().fold({
                // This branch means the call itself failed and there is no response, so only the
                // error is logged.
                it.log()
                Left(it.toFailure())
            }, { response ->
                response.eitherRaw().fold({
                    // The call returned but eitherRaw reported an error, so the response is logged
                    // alongside it for context.
                    it.log(response)
                    Left(it.toFailure())
                }, {
                    Right(it.toLoginResponse())
                })
            })
        } else {
            return Left(Failure.NoInternetConnection)
        }
    }

    /**
     * Wraps the three password strings in an ApiPassword and sends it to hostUrl plus
     * "/change-password"; this method does not compare them.
     */
    override fun updatePassword(
        hostUrl: String,
        clientToken: String,
        oldPassword: String,
        newPassword: String,
        confirmationPassword: String
    ):
            Either<Failure, Unit> {
        if (connectionUtils.hasInternetConnection()) {
            val apiPassword = ApiPassword(
                oldPassword = oldPassword,
                password = newPassword,
                passwordConfirmation = confirmationPassword
            )

            return apiService.changePassword(
                    hostUrl = "$hostUrl/change-password",
                    bearer = clientToken,
                    apiPassword = apiPassword
                )
            .catchResponse().fold({
                it.log()
                Left(it.toFailure())
            }, { response ->
                response.eitherRaw().fold({ error ->
                    // A response without body also counts as a successful change
                    if (error is EmptyBody) {
                        Right(Unit)
                    } else {
                        // Any error other than EmptyBody is logged with its response and turned
                        // into a Failure.
                        error.log(response)
                        Left(error.toFailure())
                    }
                }, {
                    // The body content is ignored; only success matters to callers.
                    Right(Unit)
                })
            })
        } else {
            return Left(Failure.NoInternetConnection)
        }
    }

    /**
     * runBlocking bridges to the suspending identity-manager call and blocks the calling thread
     * until it completes.
     */
    override fun saveUser(hostUrl: String, clientToken: String, user: User): Either<Failure, Unit> =
        runBlocking {
            if (connectionUtils.hasInternetConnection()) {
                // Whatever the Left holds, the result is a new GenericFailure, so callers cannot
                // tell failure causes apart here.
                return@runBlocking userIMNetworkDataSource.saveUser(hostUrl, clientToken, user.toNewUser()).fold(
                    { Left(Failure.GenericFailure()) }, //TODO resolve error
                    { Right(it) }
                )
            } else {
                return@runBlocking Left(Failure.NoInternetConnection)
            }
        }

    override fun registerUser(
        hostUrl: String,
        clientToken: String,
        customerData: CustomerData
    ): Either<Failure, RegisterUser> {
        if (connectionUtils.hasInternetConnection()) {
            return apiService.registerUser(
                    hostUrl = "$hostUrl/customers/multi",
                    clientToken = clientToken,
                    customerData = customerData
                )
            .catchResponse().fold({
                it.log()
                Left(it.toFailure())
            }, {
                // Same outcome as the fold used elsewhere, written as a when over Right and Left;
                // `it` still refers to the raw response for logging.
                with(it.eitherRaw()) {
                    when (this) {
                        is Right -> Right(this.value.toRegisterUser())
                        is Left -> {
                            this.value.log(it)
                            Left(this.value.toFailure())
                        }
                    }
                }
            })
        } else {
            return Left(Failure.NoInternetConnection)
        }
    }

    override fun retrieveUser(hostUrl: String, clientToken: String): Either<Failure, User> {
        if (connectionUtils.hasInternetConnection()) {
            return apiService.getUser(
                    hostUrl = "$hostUrl/profile",
                    clientToken = clientToken
                )
            .catchResponse().fold({
                it.log()
                Left(it.toFailure())
            }, { response ->
                response.eitherRaw().fold({
                    it.log(response)
                    Left(it.toFailure())
                }, {
                    // The profile's email and country are recorded as log keys before the mapped
                    // user is returned.
                    sendCustomKeys(it.toUser())
                    Right(it.toUser())
                })
            })
        } else {
            return Left(Failure.NoInternetConnection)
        }
    }

    /**
     * Email is logged only when non-null, while country is always logged.
     */
    private fun sendCustomKeys(user: User) {
        user.email?.let {
            logCustomKey(LogKey.EMAIL, it)
        }
        logCustomKey(LogKey.COUNTRY, user.country)
    }
}
