/*
 * Talks to the remote auth API for two calls: exchanging a list of credential entries for tokens,
 * and asking the server to resend the account confirmation email. Each method first checks
 * connectivity and returns Failure.NoInternetConnection without making a request when offline.
 * Otherwise the service call is wrapped by catchResponse, whose Left carries an error that is
 * logged and mapped with toFailure. Its Right carries the response, which eitherRaw splits again
 * into a body error or a decoded body. Both layers end in an arrow Either, so the caller receives
 * either a Failure or the result.
 */
package com.torravio.mcdonalds.core.network.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.auth.ApplicationAuthData
import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataMcDonalds
import com.torravio.mcdonalds.core.domain.entities.auth.ResendConfirmEmailAppSlug
import com.torravio.mcdonalds.core.domain.entities.auth.ResendConfirmEmailBody
import com.torravio.mcdonalds.core.domain.entities.auth.ResendConfirmEmailMetadata
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.eitherRaw
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.response.login.toAuthData
import com.torravio.mcdonalds.core.network.entities.response.login.ApiMultiAuthDataIM
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.AuthDataNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

/**
 * The only state is the API service and the connectivity helper, both injected through the
 * constructor and held as private vals.
 */
class AuthDataNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils
) : AuthDataNetworkDataSource {

    /**
     * Wraps authDataIMList in ApiMultiAuthDataIM and posts it to the multi-auth endpoint under
     * hostUrl, so a hostUrl of "host" targets "host/auth/multi".
     */
    override fun retrieveAuthData(hostUrl: String, authDataIMList: List<AuthDataIM>): Either<Failure, ApplicationAuthData> {
        return when {
            connectionUtils.hasInternetConnection() -> {
                val apiAuthData = apiService.clientAuthentication(hostUrl = "$hostUrl/auth/multi", multiAuthDataIM = ApiMultiAuthDataIM(authDataIMList)).catchResponse()

                when(apiAuthData){
                    is Either.Left -> {
                        val apiError = apiAuthData.value
                        // No response object exists in this branch, so the error is logged on its
                        // own.
                        apiError.log()
                        Either.Left(apiError.toFailure())
                    }
                    is Either.Right -> {
                        val responseAuth = apiAuthData.value
                        val apiResponse = responseAuth.eitherRaw()
                        when(apiResponse){
                            is Either.Left -> {
                                val apiError = apiResponse.value
                                // The response is passed to log so the body-level error is
                                // recorded together with the response that produced it.
                                apiError.log(responseAuth)
                                Either.Left(apiError.toFailure())
                            }
                            is Either.Right -> {
                                // Only the first entry of the returned list is converted; any
                                // further entries are not read.
                                val appAuthData = apiResponse.value[0].toAuthData()
                                // Of the converted data, only token, refreshToken and expiresIn
                                // are copied into the wrapper returned to the caller.
                                Either.Right(ApplicationAuthData(AuthDataMcDonalds(appAuthData.token, appAuthData.refreshToken, appAuthData.expiresIn)))
                            }
                        }

                    }
                }
            }
            else ->  Either.Left(Failure.NoInternetConnection)
        }
    }

    /**
     * Builds a body with the email in metadata and the app slug in hidden, then posts it with the
     * client token to hostUrl plus "/customers/confirm".
     */
    override fun requestActivationEmail(hostUrl: String, clientToken: String, userEmail: String, slugApp: String): Either<Failure, Unit> {
        return when {
            connectionUtils.hasInternetConnection() -> {
                val resendConfirmEmailBody = ResendConfirmEmailBody(
                    metadata = ResendConfirmEmailMetadata(userEmail),
                    hidden = ResendConfirmEmailAppSlug(slugApp)
                )

                val rsp = apiService.resendConfirmEmail(hostUrl = "$hostUrl/customers/confirm", clientToken = clientToken, resendConfirmEmailBody = resendConfirmEmailBody).catchResponse()
                val r = when(rsp){
                    is Either.Left -> {
                        val apiError = rsp.value
                        apiError.log()
                        Either.Left(apiError.toFailure())
                    }
                    is Either.Right -> {
                        val responseAuth = rsp.value
                        val apiResponse = responseAuth.eitherRaw()
                        when(apiResponse){
                            is Either.Left -> {
                                val apiError = apiResponse.value
                                // EmptyBody is the one Left case turned into success; any other
                                // error is logged with its response and mapped to a Failure.
                                when (apiError) {
                                    is EmptyBody -> {
                                        Either.Right(Unit) // if we get EmptyBody mean that was successful
                                    }
                                    else -> {
                                        apiError.log(responseAuth)
                                        Either.Left(apiError.toFailure())
                                    }
                                }

                            }
                            is Either.Right -> {
                                // A decoded Boolean body also counts as success, and its value
                                // does not change the Unit result.
                                val appAuthData: Boolean = apiResponse.value
                                Either.Right(Unit)
                            }
                        }

                    }
                }
                // r holds the result of the nested when, so the connected branch yields it as its
                // value.
                r
            }
            else ->  Either.Left(Failure.NoInternetConnection)
        }
    }

}
