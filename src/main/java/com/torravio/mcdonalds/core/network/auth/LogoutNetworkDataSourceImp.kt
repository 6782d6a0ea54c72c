/*
 * Logs the user out on the remote API by calling the logout endpoint with the client token as
 * bearer. When connectivity is missing it returns Failure.NoInternetConnection and makes no
 * request. A connected call goes through catchResponse, whose Left is logged and mapped to a
 * Failure, and then through eitherRaw on the response. Any decoded body, or an EmptyBody error,
 * yields Either.Right(Unit). Every other body error is logged together with the response and
 * returned as a Failure.
 */
package com.torravio.mcdonalds.core.network.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.eitherRaw
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.LogoutNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class LogoutNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils
) : LogoutNetworkDataSource {

    override fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit> {
        return when {
            connectionUtils.hasInternetConnection() -> {
                // For a hostUrl of "api" the request goes to "api/logout", with clientToken passed
                // as the bearer argument.
                when(val rspe = apiService.logout(hostUrl = "$hostUrl/logout", bearer = clientToken).catchResponse()){
                    is Either.Left -> {
                        val apiError = rspe.value
                        apiError.log()
                        Either.Left(apiError.toFailure())
                    }
                    is Either.Right -> {
                        val responseAuth = rspe.value
                        val apiResponse = responseAuth.eitherRaw()
                        when(apiResponse){
                            is Either.Left -> {
                                val apiError = apiResponse.value
                                when (apiError) {
                                    is EmptyBody -> {
                                        Either.Right(Unit) // if we get EmptyBody mean that was successful
                                    }
                                    else -> {
                                        // Passing responseAuth lets log record the response
                                        // alongside the body error.
                                        apiError.log(responseAuth)
                                        Either.Left(apiError.toFailure())
                                    }
                                }
                            }
                            is Either.Right -> {
                               // The decoded body is not read; reaching this branch is enough to
                               // report success.
                               Either.Right(Unit)
                            }
                        }

                    }
                }
            }
            else ->  Either.Left(Failure.NoInternetConnection)
        }
    }
}
