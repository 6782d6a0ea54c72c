package com.torravio.mcdonaldsbr.extensions

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.domain.failure.FailureMapper
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType.ECOMMERCE_MIDDLEWARE
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType.LOYALTY
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType.MIDDLEWARE
import com.torravio.mcdonaldsbr.model.api.AopError
import com.torravio.mcdonaldsbr.model.api.BaseMiddlewareError
import com.torravio.mcdonaldsbr.model.api.EcommerceError
import com.torravio.mcdonaldsbr.model.api.MiddlewareError
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsEcommerceError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsIMError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsLoyaltyBaseError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsLoyaltyError
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsMiddlewareError
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.mappers.EcommerceFailureMapper
import com.norvevex.mcdonalds.core_ui.extensions.catchEitherResponse
import com.norvevex.mcdonalds.core_ui.api_mappers.failure.NetworkFailureMapper
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.error.LoyaltyBaseError
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.error.LoyaltyError
import com.norvevex.mcdonalds.loyalty_ui.services.mappers.error.LoyaltyFailureMapper
import com.norvevex.mcdonalds.user_domain.mappers.IMFailureMapper
import com.norvevex.mcdonalds.user_ui.api_model.errors.IMError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * The default ECOMMERCE_MIDDLEWARE means non-2xx error bodies are parsed as EcommerceError unless
 * the caller passes another type.
 */
suspend fun <T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType = ECOMMERCE_MIDDLEWARE,
    toDomain: (T) -> R
): Either<Failure, R> = withContext(Dispatchers.IO) {
    // The left branch holds the ApiError produced when the call itself fails, and the right branch
    // holds the Response, whether or not it is successful.
    return@withContext this@execute.catchEitherResponse().fold(
        { errorItem ->
            errorItem.run {
                log(toCrashlyticsError(), analyticsManager)
                Timber.e(this)
                toFailure().left()
            }
        },
        { thi ->
            thi.run {
                if (isSuccessful) {
                    body()?.let {
                        return@let toDomain(it).right()
                    } ?: Failure.EmptyResponse.left()
                } else {
                    // This branch is reached only for non-2xx status codes; manageError reads the
                    // error body to build the Failure.
                    manageError(analyticsManager, serviceRequestType).left()
                }
            }
        }
    )
}

suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType = MIDDLEWARE,
    toDomain: (T) -> Z
): Either<Failure, Z> = withContext(Dispatchers.IO) {
    return@withContext catchEitherResponse().fold({ errorItem ->
        errorItem.run {
            log(toCrashlyticsError(), analyticsManager)
            toFailure().left()
        }
    }, { thi ->
        thi.manageBaseApiResponse(analyticsManager, serviceRequestType).fold({ it.left() }) {
            toDomain(it).right()
        }
    })
}

/**
 * Only IMError and LoyaltyBaseError carry string codes; every unlisted ApiError keeps just codeInt
 * and loses its message.
 */
fun ApiError.toCrashlyticsError(): CrashlyticsError = when (this) {
    is IMError -> CrashlyticsIMError(codeString, message, errorMap)
    is LoyaltyBaseError -> CrashlyticsLoyaltyBaseError(
        crashlyticsLoyaltyError = CrashlyticsLoyaltyError(
            codeString = codeString,
            message = message
        )
    )
    is MiddlewareError -> CrashlyticsMiddlewareError(codeInt, message)
    is EcommerceError -> CrashlyticsEcommerceError(codeInt, message)
    else -> OtherCrashlyticsError(codeInt)
}

fun <T, R : BaseApiResponse<T>> Response<R>.manageBaseApiResponse(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType,
): Either<Failure, T> {
    if (isSuccessful) {
        // An HTTP success with no body is treated as empty before the status flag is ever checked.
        val response = body() ?: return Failure.EmptyResponse.left()

        return if (response.status.not()) {
            // If the envelope has no error object, one is built with code 0 and the HTTP reason
            // phrase from message().
            val middlewareError =
                response.error ?: getStatusError(serviceRequestType, message())
            log(middlewareError.toCrashlyticsError(), analyticsManager, this)
            middlewareError.toFailure().left()
        } else
            response.data?.let {
                it.right()
            } ?: getStatusError(serviceRequestType, "request data can not be parsed").toFailure().left()
    }
    // This line is reached only when the response is not successful.
    return manageError(analyticsManager, serviceRequestType).left()
}

/**
 * The code defaults to 0, so a LOYALTY error built here carries the code string "0".
 */
private fun getStatusError(
    serviceRequestType: ServiceRequestType,
    message: String,
    code: Int = 0
): ApiError = when (serviceRequestType) {
    MIDDLEWARE -> MiddlewareError(code, message)
    ECOMMERCE_MIDDLEWARE -> EcommerceError(code, message)
    LOYALTY -> LoyaltyBaseError(LoyaltyError(code.toString(), message))
}

private fun <T> Response<T>.manageError(
    analyticsManager: AnalyticsManager,
    serviceRequestType: ServiceRequestType,
): Failure {
    val failureAux = getError(serviceRequestType)
    // getError returns null when there is no error body or it cannot be parsed, so a default
    // NetworkError stands in for it.
    val failure = failureAux ?: NetworkError()

    log(failure.toCrashlyticsError(), analyticsManager, this)

    return failure.toFailure()
}

private fun <R> Response<R>.getError(serviceRequestType: ServiceRequestType): ApiError? {

    // OkHttp's ResponseBody.string() consumes the stream, so the body is read once here and the
    // text is passed on.
    val responseErrorString: String? = errorBody()?.string()

    return when (serviceRequestType) {
        MIDDLEWARE -> middlewareError(responseErrorString)
        ECOMMERCE_MIDDLEWARE -> ecommerceError(responseErrorString)
        LOYALTY -> loyaltyError(responseErrorString)
    }
}

/**
 * The body is parsed as an envelope and its nested error is returned; any exception during parsing
 * yields null instead of propagating.
 */
private fun middlewareError(errorBody: String?): MiddlewareError? =
    if (errorBody == null) {
        null
    } else {
        try {
            val baseResponse = Gson().fromJson(
                errorBody,

                BaseMiddlewareError::class.java
            )
            baseResponse.error
        } catch (e: Exception) {
            null
        }
    }

private fun aopError(errorBody: String?): AopError? =
    if (errorBody == null) {
        null
    } else {
        try {
            Gson().fromJson(errorBody, AopError::class.java)
        } catch (e: Exception) {
            null
        }
    }

/**
 * Unlike middlewareError, the whole body is parsed directly as the error object.
 */
private fun ecommerceError(errorBody: String?): EcommerceError? =
    if (errorBody == null) {
        null
    } else {
        try {
            Gson().fromJson(errorBody, EcommerceError::class.java)
        } catch (e: Exception) {
            null
        }
    }

private fun loyaltyError(errorBody: String?): LoyaltyBaseError? =
    if (errorBody == null) {
        null
    } else {
        try {
            Gson().fromJson(errorBody, LoyaltyBaseError::class.java)
        } catch (e: Exception) {
            null
        }
    }

/**
 * IMError uses codeString and otherwise the first key of errorMap; for example, a null codeString
 * with errorMap keys {"email"} sends "email" to IMFailureMapper.
 */
fun ApiError.toFailure(): Failure = when (this) {
    is NetworkError -> NetworkFailureMapper(
        serverCode = codeInt,
        serverMessage = message
    ).get()
    is MiddlewareError -> FailureMapper.MiddlewareFailureMapper(
        serverCode = codeInt,
        serverMessage = message
    ).get()
    is IMError -> IMFailureMapper(
        serverCode = codeString ?: errorMap?.keys?.firstOrNull()
    ).get()
    is EcommerceError -> EcommerceFailureMapper(
        serverCode = codeInt,
        serverMessage = message
    ).get()
    is LoyaltyBaseError -> LoyaltyFailureMapper(
        serverCode = loyaltyError?.codeString,
        serverMessage = message,
        reason = loyaltyError?.extra?.reason
    ).get()
    else -> Failure.GenericFailure(message = "Unknown error")
}
