package com.torravio.mcdonaldsbr.extensions

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.gson.Gson
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.failure.DataFailure
import com.torravio.domain.failure.Failure
import com.torravio.domain.failure.NetworkFailure
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * The older data layer's execute (BaseApiResponseExtensions' one is typed over the norvevex Failure and
 * analytics): a call that throws becomes a network failure, an empty body EmptyResponse, and an
 * identity manager error body is mapped by its code (or its first field error) through DataIMFailure.
 */
suspend fun <T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType = ServiceRequestType.ECOMMERCE_MIDDLEWARE,
    toDomain: (T) -> R
): Either<Failure, R> = withContext(Dispatchers.IO) {
    val response = try {
        execute()
    } catch (e: SocketTimeoutException) {
        return@withContext NetworkFailure.Timeout.left()
    } catch (e: IOException) {
        return@withContext NetworkFailure.UnknownHost.left()
    }
    val imError = if (serviceRequestType == ServiceRequestType.IM && !response.isSuccessful)
        runCatching { Gson().fromJson(response.errorBody()?.string(), IMError::class.java) }.getOrNull()
    else null
    when {
        response.isSuccessful -> response.body()?.let { toDomain(it).right() } ?: Failure.EmptyResponse.left()
        imError != null -> DataFailure.DataIMFailure(imError.code ?: imError.errorMap?.keys?.firstOrNull()).get().left()
        else -> DataFailure.DataNetworkFailure(response.code(), response.message()).get().left()
    }
}
