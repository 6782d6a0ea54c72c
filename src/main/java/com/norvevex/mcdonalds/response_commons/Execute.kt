package com.norvevex.mcdonalds.response_commons

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.errors_commons.models.Failure
import retrofit2.Call
import com.norvevex.mcdonalds.response_commons.execute.execute as executeCall

/**
 * Runs the call off the main thread and maps its body with [toDomain]; see
 * response_commons.execute.execute.
 */
suspend fun <T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    serviceType: ServiceRequestType,
    toDomain: (T) -> R
): Either<Failure, R> = executeCall(analyticsManager, serviceType, toDomain)
