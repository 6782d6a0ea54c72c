/*
 * Asks the remote API to send a password recovery email, using the caller's request object and
 * client token. The method returns Failure.NoInternetConnection, without any request, when the
 * connectivity helper reports no connection. Otherwise the service result is unpacked in two
 * stages: catchResponse yields either an error to log and map, or a response whose body is read
 * with either(). An EmptyBody error and any decoded body both become Either.Right(Unit), so the
 * caller learns only success or a Failure.
 */
package com.torravio.mcdonalds.core.network.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.user.request.RecoveryPasswordRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.RecoveryPasswordNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

/**
 * Holds no state apart from the injected service and connectivity helper, so one instance can
 * serve repeated calls.
 */
class RecoveryPasswordNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils
) : RecoveryPasswordNetworkDataSource {

    override fun doRecoveryPassword(hostUrl: String, clientToken: String, recoveryPasswordRequestIm: RecoveryPasswordRequestIm): Either<Failure, Unit> {
        return when {
            connectionUtils.hasInternetConnection() -> {
                // recoveryPasswordRequestIm is passed as the recoveryPasswordRequest argument to
                // hostUrl plus "/customers/recovery-password-mail", with clientToken passed as
                // bearer.
                when(val rsp = apiService.recoveryPassword(hostUrl = "$hostUrl/customers/recovery-password-mail", bearer = clientToken, recoveryPasswordRequest = recoveryPasswordRequestIm).catchResponse()){
                    is Either.Left -> {
                        val apiError = rsp.value
                        apiError.log()
                        Either.Left(apiError.toFailure())
                    }
                    is Either.Right -> {
                        val response = rsp.value
                        when(val eitherEmpty = response.either()){
                            is Either.Left -> {
                                val apiError = eitherEmpty.value
                                when (apiError) {
                                    is EmptyBody -> {
                                        Either.Right(Unit) // if we get EmptyBody mean that was successful
                                    }
                                    else -> {
                                        // Body errors are logged with the response before being
                                        // mapped, whereas first-stage errors are logged without
                                        // one.
                                        apiError.log(response)
                                        Either.Left(apiError.toFailure())
                                    }
                                }
                            }
                            is Either.Right -> Either.Right(Unit)
                        }
                    }
                }
            }
            else ->  Either.Left(Failure.NoInternetConnection)
        }
    }
}
