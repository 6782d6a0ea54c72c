/*
 * Downloads the app configuration as an encrypted body and returns it as a domain Configuration.
 * The path runs from a connectivity check to catchResponse and then to either(), which yields the
 * body or an ApiError. decodeApiConfiguration then decrypts the body and parses it with Gson, and
 * toConfiguration does the final mapping. Every failure after the HTTP exchange is logged with the
 * Response before it is returned, but transport failures from catchResponse are not logged.
 */
package com.torravio.mcdonaldsbr.data.api.cloudfront

import arrow.core.Either

import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.decryptApiData
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.configuration.ApiConfiguration
import com.torravio.mcdonaldsbr.data.api.entities.response.configuration.toConfiguration
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService
import com.google.gson.Gson

import retrofit2.Response

class ConfigNetworkDataSourceImp(
        private val apiService: CloudFrontApiService,
        private val connectionUtils: ConnectionUtils,
        private val logger: Logger
) : ConfigNetworkDataSource {

    override fun getConfiguration(): Either<Failure, Configuration> {
        // Offline means no request is made and no log is written.
        if (!connectionUtils.hasInternetConnection()) return Either.Left(Failure.NoInternetConnection)

        return when (val response = catchResponse(apiService.configuration())) {
            is Either.Right -> {
                // The Right value is the still-encrypted body, and it goes unchanged to
                // decodeApiConfiguration.
                when (val apiCouponClusterOrError = response.value.either()) {
                    is Either.Right -> {
                        when (val decryptOrError = decodeApiConfiguration(apiCouponClusterOrError.value)) {
                            is Either.Right -> {
                                Either.Right(decryptOrError.value.toConfiguration())
                            }
                            is Either.Left -> {
                                // A decrypt or parse Failure is logged with its own message and
                                // returned as it is, without toFailure, because it is already a
                                // domain Failure.
                                log(decryptOrError.value.message, response.value)
                                Either.Left(decryptOrError.value)
                            }
                        }
                    }
                    is Either.Left -> {
                        // Here the error is an ApiError from the body, so it goes through the
                        // ApiError logging overload and then toFailure.
                        log(apiCouponClusterOrError.value, response.value)
                        Either.Left(apiCouponClusterOrError.value.toFailure())
                    }
                }
            }
            is Either.Left -> Either.Left(response.value.toFailure())
        }
    }

    /**
     * Decryption with decryptApiData comes first, and only its Right text is parsed by Gson into
     * ApiConfiguration. A Left from decryption passes through unchanged.
     */
    private fun decodeApiConfiguration(response: String): Either<Failure, ApiConfiguration> {
        val eitherDecrypt = try {
            when (val result = response.decryptApiData()) {
                is Either.Right -> Either.Right(Gson().fromJson(result.value, ApiConfiguration::class.java))
                is Either.Left -> Either.Left(result.value)
            }
        } catch (e: Exception) {
            // An exception thrown while decrypting or parsing, such as malformed JSON in the
            // decrypted text, becomes Failure.ErrorDecrypt, so this step ends in a Left instead of
            // a thrown exception.
            Either.Left(Failure.ErrorDecrypt())
        }

        return eitherDecrypt
    }

    /**
     * Chooses the message to log: AopError and IMError give their own, and anything else gives
     * "Unknown error". The String overload below does the actual logging.
     */
    private fun log(apiError: ApiError, response: Response<*>) {
        when (apiError) {
            is AopError -> log(apiError.message, response)
            is IMError -> log(apiError.message, response)
            else -> log("Unknown error", response)
        }
    }

    /**
     * Both error paths use this overload, so the Response is flattened the same way each time.
     * message may be null.
     */
    private fun log(message: String?, response: Response<*>) =
            logger.logParseErrorResponse(message, transformResponseToMap(response))


}
