/*
 * Deletes the signed-in user's profile on the remote API. deleteUser checks connectivity first and
 * returns Failure.NoInternetConnection without calling the service when offline. The call result
 * passes through two Either layers: catchResponse for the outcome of obtaining a response, then
 * either() on the response for its body. Errors at either layer are logged and mapped with
 * toFailure. The exception is an EmptyBody error, which counts as success, just as a decoded body
 * does.
 */
package com.torravio.mcdonalds.core.network.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.DeleteUserNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

/**
 * Only the API service and the connectivity helper are held, so nothing is kept between calls.
 */
class DeleteUserNetworkDataSourceImp(
    private val apiService: McDonaldsApiService,
    private val connectionUtils: ConnectionUtils
) : DeleteUserNetworkDataSource {

    override fun deleteUser(hostUrl: String, clientToken: String): Either<Failure, Unit> {
        return when {
            connectionUtils.hasInternetConnection() -> {
                // Sends the delete to hostUrl plus "/profile", authorised by clientToken; a
                // hostUrl of "api" targets "api/profile".
                when(val rsp = apiService.deleteUser(hostUrl = "$hostUrl/profile", clientToken = clientToken).catchResponse()){
                    is Either.Left -> {
                        val apiError = rsp.value
                        apiError.log()
                        Either.Left(apiError.toFailure())
                    }
                    is Either.Right -> {
                        val response = rsp.value
                        // The body is read with either() rather than eitherRaw(), and any body it
                        // decodes is discarded in the Right branch below.
                        when(val eitherEmpty = response.either()){
                            is Either.Left -> {
                                val apiError = eitherEmpty.value
                                when (apiError) {
                                    is EmptyBody -> {
                                        Either.Right(Unit) // if we get EmptyBody mean that was successful
                                    }
                                    else -> {
                                        // The response is passed along so the logged error can be
                                        // matched to the reply that carried it.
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
