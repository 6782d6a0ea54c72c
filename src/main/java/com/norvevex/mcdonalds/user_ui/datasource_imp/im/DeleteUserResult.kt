package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import timber.log.Timber

internal inline fun <reified T> deleteUserResult(
    call: retrofit2.Call<*>,
    manager: AnalyticsManager,
    type: com.norvevex.mcdonalds.response_commons.ServiceRequestType,
    toDomain: (Any) -> T
): arrow.core.Either<com.norvevex.mcdonalds.errors_commons.models.Failure, T> {
    return when (val resp = call.catchEitherResponse()) {
        is arrow.core.Either.Right -> {
            val response = resp.value as retrofit2.Response<*>
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    toDomain(body).right()
                } else {
                    com.norvevex.mcdonalds.errors_commons.models.Failure.EmptyResponse.left()
                }
            } else {
                com.norvevex.mcdonalds.response_commons.errors.manageError(
                    response,
                    type,
                    manager
                ).left()
            }
        }

        is arrow.core.Either.Left -> {
            val err = resp.value as com.norvevex.mcdonalds.errors_commons.models.NetworkError
            // Transport errors are logged twice, to analytics by code and to Timber with the full
            // error, before being mapped.
            com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError(
                err.codeInt
            ).log(manager)
            Timber.e(err)
            com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper(
                err.codeInt,
                err.message
            ).get().left()
        }
    }
}
