/*
 * Adapts Retrofit calls to Either<Failure, R> by delegating to the core_ui execute helpers,
 * supplying catalog-specific logging and error mapping. For an error response, manageError reads
 * the error body as ApiCatalogError, falls back to NetworkError for the code, logs that code and
 * returns a generic failure. executeAndGetApiResponse also runs its call on Dispatchers.IO.
 */
package com.norvevex.mcdonalds.catalog_ui.api.commons

import arrow.core.Either

import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiCatalogError
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.execute
import com.norvevex.mcdonalds.core_ui.extensions.executeAndGetBaseApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

suspend inline fun <reified T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    crossinline toDomain: (T) -> R
): Either<Failure, R> {
    return this.execute(
        crashlyticsNetworkLog = { code ->
            OtherCrashlyticsError(code).log(analyticsManager)
        },
        manageError = { response ->
            response.manageError(analyticsManager)
        },
        toDomain = { toDomain(this) }
    )
}


fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    val apiCatalogError: ApiCatalogError? = getError()
    // A missing or unparsable body leaves apiCatalogError null, so the code comes from a default
    // NetworkError.
    val error: ApiError = apiCatalogError ?: NetworkError()
    val code = error.codeInt

    OtherCrashlyticsError(code).log(analyticsManager, this)

    // Every error maps to the same GenericFailure whatever its code, so the code only reaches
    // logging.
    return Failure.GenericFailure()
}

// Parses the error body as an ApiCatalogError; malformed JSON yields null.
private fun <R> Response<R>.getError(): ApiCatalogError? {
    // A null error body returns null before Gson is tried.
    val body = errorBody()?.string() ?: return null
    return try {
        Gson().fromJson(body, ApiCatalogError::class.java)
    } catch (e: Exception) {
        null
    }
}

suspend inline fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetApiResponse(
    analyticsManager: AnalyticsManager,
    crossinline toDomain: (T) -> Z
): Either<Failure, Z> = withContext(Dispatchers.IO) {
    this@executeAndGetApiResponse.executeAndGetBaseApiResponse(
        crashlyticsNetworkLog = { code ->
            OtherCrashlyticsError(code).log(analyticsManager)
        },
        manageError = { response ->
            response.manageError(analyticsManager)
        },
        toDomain = { toDomain(this) }
    )
}
