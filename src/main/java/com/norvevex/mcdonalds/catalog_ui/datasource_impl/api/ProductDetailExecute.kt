package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import retrofit2.Call
import timber.log.Timber

fun executeProductDetail(
    call: Call<Any>,
    manager: AnalyticsManager,
    requestType: ServiceRequestType,
    toDomain: (raw: Any?) -> Product,
): Either<Failure, Product> {
    return when (val response = call.catchEitherResponse()) {
        is Either.Left -> {
            response.value.let {
                // The analytics log runs before NetworkFailureMapper, so every transport failure
                // is recorded even though only the mapped Failure leaves this function.
                OtherCrashlyticsError(it.codeInt).log(manager)
                Timber.e(it)
                NetworkFailureMapper(it.codeInt, it.message).get().left()
            }
        }
        is Either.Right -> {
            with(response.value) {
                if (isSuccessful) {
                    // An empty successful response short-circuits to Failure.EmptyResponse. Any
                    // other status code is turned into a Failure by manageError, using requestType
                    // and the manager.
                    body()?.let { toDomain(it).right() }
                        ?: Failure.EmptyResponse.left()
                } else manageError(this, requestType, manager).left()
            }
        }
    }
}
