package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import retrofit2.Call
import timber.log.Timber

fun executeProductDetailV2(
    call: Call<Any>,
    manager: AnalyticsManager,
    requestType: ServiceRequestType,
    toDomain: (raw: Any?) -> ProductV2,
): Either<Failure, ProductV2> {
    return when (val response = call.catchEitherResponse()) {
        is Either.Left -> {
            response.value.let {
                // Logging happens before the failure is mapped, so analytics receives the raw
                // numeric code rather than the mapped Failure.
                OtherCrashlyticsError(it.codeInt).log(manager)
                Timber.e(it)
                NetworkFailureMapper(it.codeInt, it.message).get().left()
            }
        }
        is Either.Right -> {
            with(response.value) {
                if (isSuccessful) {
                    // A null body on success produces Failure.EmptyResponse. A non-successful
                    // status is passed to manageError, which builds the Failure from the response
                    // and requestType.
                    body()?.let { toDomain(it).right() }
                        ?: Failure.EmptyResponse.left()
                } else manageError(this, requestType, manager).left()
            }
        }
    }
}
