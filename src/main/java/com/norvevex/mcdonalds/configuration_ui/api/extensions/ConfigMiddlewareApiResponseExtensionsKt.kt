/*
 * Turns a Retrofit call into an Either of Failure or domain value, running it on the IO
 * dispatcher. executeAndGetBaseApiResponse handles a Left from catchEitherResponse itself and
 * passes any HTTP response to manageBaseApiResponse, which unwraps the status/data envelope of a
 * successful reply. Unsuccessful HTTP replies go to manageError, where the service type picks how
 * getError parses the error body and which failure mapper and analytics error apply. Most failure
 * paths log to analytics first; the empty-body, missing-data and unreadable-error-body cases
 * return without logging.
 */
package com.norvevex.mcdonalds.configuration_ui.api.extensions

import arrow.core.Either
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsEcommerceError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsMiddlewareError
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_ui.api.domain.errors.BaseConfigurationMiddlewareError
import com.norvevex.mcdonalds.configuration_ui.api.domain.errors.ConfigurationEcommerceError
import com.norvevex.mcdonalds.configuration_ui.api.domain.errors.ConfigurationMiddlewareError
import com.norvevex.mcdonalds.configuration_ui.api.mappers.ConfigurationEcommerceFailureMapper
import com.norvevex.mcdonalds.configuration_ui.api.mappers.ConfigurationMiddlewareFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.api_mappers.failure.NetworkFailureMapper
import com.norvevex.mcdonalds.core_ui.extensions.catchEitherResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Executes the call on the IO dispatcher and maps the response data to the domain.
 */
suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
    analyticsManager: AnalyticsManager,
    serviceType : ConfigurationServiceType,
    toDomain: (T) -> Z
): Either<Failure, Z> = withContext(Dispatchers.IO) {
    when (val result = this@executeAndGetBaseApiResponse.catchEitherResponse()) {
        is Either.Right -> result.value.manageBaseApiResponse(analyticsManager, serviceType).map(toDomain)
        is Either.Left -> {
            val e = result.value
            log(
                OtherCrashlyticsError(e.codeInt),
                analyticsManager
            )
            Timber.e(e)
            Either.Left(NetworkFailureMapper(e.codeInt, e.message).get())
        }
    }
}

fun <T, R : BaseApiResponse<T>> Response<R>.manageBaseApiResponse(
    analyticsManager: AnalyticsManager,
    serviceType : ConfigurationServiceType
): Either<Failure, T> {
    if (isSuccessful) {
        body()?.let { baseApiResponse ->
            return if (baseApiResponse.status) {
                // With status true but null data, the middleware mapper gets code 0, which matches
                // none of 2003, 4040 or 4041, so the result is a plain GenericFailure and the
                // parse message is dropped.
                baseApiResponse.data?.let { data ->
                    Either.Right(data)
                } ?: run {
                    Either.Left(
                        ConfigurationMiddlewareFailureMapper(0, "request data can" +
                                " not be parsed").get()
                    )
                }
            } else {
                // Fall back to the HTTP message when the body carries no error.
                val error = baseApiResponse.error ?: ConfigurationMiddlewareError(
                    codeInt = 0,
                    message = this.message()
                )

                log(
                    CrashlyticsMiddlewareError(error.codeInt, error.message),
                    analyticsManager
                )
                // Unlike the non-2xx path, this branch uses NetworkFailureMapper whatever
                // serviceType is, so a middleware code such as 2003 is not turned into a
                // ConfigurationMiddlewareFailure here.
                Either.Left(NetworkFailureMapper(error.codeInt, error.message).get())
            }
        } ?: run {
            return Either.Left(Failure.EmptyResponse)
        }
    } else {
        return Either.Left(
            manageError(analyticsManager,serviceType)
        )
    }
}

/**
 * Manage gson error for middleware & ecommerce
 */
fun <T> Response<T>.manageError(
    analyticsManager: AnalyticsManager,
    serviceType : ConfigurationServiceType
): Failure {
    // A null result, from a missing error body or JSON that Gson cannot read, skips logging and
    // yields GenericFailure with the message "Unknown error".
    val platformError : ApiError? = this.getError(serviceType)
    return platformError?.let {
        when(serviceType){
            ConfigurationServiceType.Ecommerce -> {
                log(CrashlyticsEcommerceError(it.codeInt, it.message), analyticsManager, response = this)
                ConfigurationEcommerceFailureMapper(code = it.codeInt, message = it.message).get()
            }
            ConfigurationServiceType.Middleware -> {
                log(CrashlyticsMiddlewareError(it.codeInt, it.message), analyticsManager, response = this)
                ConfigurationMiddlewareFailureMapper(code = it.codeInt, message = it.message).get()
            }
        }
    } ?: run {
        Failure.GenericFailure(
            message = "Unknown error"
        )
    }
}

/**
 * Manage gson error for middleware & ecommerce
 */
private fun <R> Response<R>.getError(serviceType: ConfigurationServiceType) : ApiError? {
    // string() reads and consumes the OkHttp body stream, so the error body cannot be read again
    // from this Response afterwards.
    return this.errorBody()?.string()?.let { errorBody ->
        when(serviceType){
            ConfigurationServiceType.Ecommerce -> configurationEcommerceError(errorBody)
            ConfigurationServiceType.Middleware -> configurationMiddlewareError(errorBody)
        }
    }
}

/**
 * Middleware errors come wrapped in an object whose error field holds the payload, while ecommerce
 * errors below are the top-level JSON; any Gson exception becomes null.
 */
private fun configurationMiddlewareError(errorBody : String) : ConfigurationMiddlewareError? {
    return try  {
        Gson().fromJson(errorBody, BaseConfigurationMiddlewareError::class.java).error
    } catch (e: Exception) {
        null
    }
}

private fun configurationEcommerceError(errorBody : String) : ConfigurationEcommerceError? {
    return try  {
        Gson().fromJson(errorBody, ConfigurationEcommerceError::class.java)
    } catch (e: Exception) {
        null
    }
}
