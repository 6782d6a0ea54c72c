/*
 * Runs a Retrofit call through catchEitherResponse and reduces the result to Either<Failure, T>. A
 * non-empty 2xx body is mapped with the given function, and every other case becomes a Failure.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

suspend fun <T : Any> sendVerificationEmailExecute(call: Call<out Any>, manager: AnalyticsManager, type: ServiceRequestType, function: (Any) -> T): Either<Failure, T> =
    when (val result =
        call.catchEitherResponse()) {
        is Either.Right -> {
            val response = (result.value as Response<out Any>)
            // Retrofit counts 200 through 299 as successful; a 204 there has a null body and
            // returns Failure.EmptyResponse.
            if (response.isSuccessful) {
                response.body()?.let { response ->
                    function(response).right()
                } ?: Failure.EmptyResponse.left()
            } else {
                // manageError converts the error response into a Failure, using the request type
                // and the analytics manager.
                val failure: Failure = manageError(response, type, manager)
                failure.left()
            }
        }
        is Either.Left -> {
            OtherCrashlyticsError((result.value as NetworkError).codeInt).log(manager)
            // The cast on the previous line smart-casts result.value, so it can be assigned as a
            // NetworkError here. Timber logs it, and NetworkFailureMapper maps its code and
            // message.
            val networkError: NetworkError = result.value
            Timber.e(networkError)
            NetworkFailureMapper(networkError.codeInt, networkError.message).get().left()
        }
    }
