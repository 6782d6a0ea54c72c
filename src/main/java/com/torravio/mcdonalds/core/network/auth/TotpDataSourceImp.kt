/*
 * Fetches the current server date through the Totp API service. retrieveCurrentServerDate is a
 * suspend call that checks connectivity first and returns Failure.NoInternetConnection when
 * offline. A missing timestamp and any thrown Exception both come back as Failure.GenericFailure,
 * so callers receive either a Date or a Failure.
 */
package com.torravio.mcdonalds.core.network.auth

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.service.TotpApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.TotpDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import java.util.Date
import javax.inject.Inject

class TotpDataSourceImp @Inject constructor(
    private val apiService: TotpApiService,
    private val connectionUtils: ConnectionUtils
) : TotpDataSource {
    override suspend fun retrieveCurrentServerDate(url: String): Either<Failure, Date> {
        return when {
            connectionUtils.hasInternetConnection() -> {
                try {
                    val serverTime = apiService.serverDate(hostUrl = url)
                    // A null timeStamp falls through the let to the elvis branch and becomes a
                    // GenericFailure.
                    serverTime.timeStamp?.let {
                        Either.Right(it)
                    } ?: Either.Left(Failure.GenericFailure())
                } catch (exception: Exception) {
                    Either.Left(catchFailure(exception))
                }
            }
            else -> Either.Left(Failure.NoInternetConnection)
        }
    }

    /**
     * Every exception, whatever its type, maps to a new GenericFailure.
     */
    private fun catchFailure(exception: Exception): Failure {
        return when (exception) {
            is Exception -> Failure.GenericFailure()
            else -> Failure.GenericFailure()
        }
    }
}
