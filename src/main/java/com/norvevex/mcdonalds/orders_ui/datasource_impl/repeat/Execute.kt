package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute as executeCall
import retrofit2.Call

/**
 * Runs an orders call the common way: its body is mapped with [mapper], an empty reply or an error
 * status becomes a Failure and network errors are logged to analytics.
 */
internal suspend fun <T, R> execute(
    call: Call<T>,
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType,
    mapper: (T) -> R,
): Either<Failure, R> = call.executeCall(analyticsManager, serviceRequestType, mapper)
