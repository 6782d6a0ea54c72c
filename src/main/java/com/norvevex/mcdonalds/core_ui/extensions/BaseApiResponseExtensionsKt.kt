@file:JvmName("BaseApiResponseExtensionsKt")

package com.norvevex.mcdonalds.core_ui.extensions

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.api_mappers.failure.NetworkFailureMapper

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
    defaultCoroutineContext: CoroutineContext = Dispatchers.IO,
    crashlyticsNetworkLog: (code: Int) -> Unit,
    manageError: (response: Response<R>) -> Failure,
    toDomain: T.() -> Z,
): Either<Failure, Z> = withContext(defaultCoroutineContext) {
    // A thrown exception becomes a logged NetworkError mapped by its code; only a Response that
    // actually came back reaches envelope handling.
    catchEitherResponse().fold(
        ifLeft = { errorResponse ->
            crashlyticsNetworkLog(errorResponse.codeInt)
            Timber.e(errorResponse)
            NetworkFailureMapper(code = errorResponse.codeInt, message = errorResponse.message).get().left()
        },
        ifRight = { responseRetrofit ->
            when (val eitherBase = responseRetrofit.manageBaseApiResponse(crashlyticsNetworkLog, manageError)) {
                is Either.Left -> eitherBase.value.left()
                is Either.Right -> eitherBase.value.toDomain().right()
            }
        },
    )
}

/**
 * HTTP failures never look at the body and are mapped only by manageError.
 */
private fun <T, R : BaseApiResponse<T>> Response<R>.manageBaseApiResponse(
    crashlyticsNetworkLog: (code: Int) -> Unit,
    manageError: (response: Response<R>) -> Failure,
): Either<Failure, T> = if (isSuccessful) {
    when (val data = body()) {
        // A successful HTTP status with no body is reported as EmptyResponse, not passed to
        // manageError.
        null -> Failure.EmptyResponse.left()
        else -> {
            if (!data.status) {
                // When status is false but no error object is present, code 0 and the HTTP status
                // message are used; 0 is not a listed code, so the mapper yields GenericFailure.
                val error: ApiError = data.error ?: NetworkError(codeInt = 0, message = message())
                // In this function only the API-error branch logs a code; the manageError branch
                // logs nothing here.
                crashlyticsNetworkLog(error.codeInt)
                NetworkFailureMapper(code = error.codeInt, message = error.message).get().left()
            } else {
                when (val dataParsed = data.data) {
                    // Status true with null data is also treated as EmptyResponse.
                    null -> Failure.EmptyResponse.left()
                    else -> dataParsed.right()
                }
            }
        }
    }
} else {
    manageError(this).left()
}

suspend fun <T, R> Call<T>.execute(
    defaultCoroutineContext: CoroutineContext = Dispatchers.IO,
    crashlyticsNetworkLog: (code: Int) -> Unit,
    manageError: (response: Response<T>) -> Failure,
    toDomain: T.() -> R,
): Either<Failure, R> = withContext(defaultCoroutineContext) {
    catchEitherResponse().fold(
        ifLeft = { errorResponse ->
            crashlyticsNetworkLog(errorResponse.codeInt)
            Timber.e(errorResponse)
            NetworkFailureMapper(code = errorResponse.codeInt, message = errorResponse.message).get().left()
        },
        ifRight = { responseRetrofit ->
            if (responseRetrofit.isSuccessful) {
                when (val body = responseRetrofit.body()) {
                    null -> Failure.EmptyResponse.left()
                    else -> body.toDomain().right()
                }
            } else {
                manageError(responseRetrofit).left()
            }
        },
    )
}

// Runs the call synchronously and turns thrown exceptions into network error codes
fun <T> Call<T>.catchEitherResponse(): Either<NetworkError, Response<T>> = try {
    // Call.execute blocks the calling thread, which is why both callers wrap this in withContext.
    execute().right()
} catch (httpException: HttpException) {
    // The HTTP status passes through as the error code, so 403 maps to Untrusted and 504 to
    // Timeout.
    NetworkError(codeInt = httpException.code(), message = httpException.localizedMessage ?: "").left()
} catch (socketTimeoutException: SocketTimeoutException) {
    NetworkError(codeInt = 504, message = socketTimeoutException.localizedMessage ?: "").left()
} catch (unknownHostException: UnknownHostException) {
    NetworkError(codeInt = 502, message = unknownHostException.localizedMessage ?: "").left()
} catch (sslHandshakeException: SSLHandshakeException) {
    NetworkError(codeInt = 403, message = sslHandshakeException.localizedMessage ?: "").left()
} catch (ioException: IOException) {
    // SocketTimeoutException, UnknownHostException and SSLHandshakeException are IOException
    // subclasses, so they must be caught above this line; this branch takes only the remaining I/O
    // errors.
    NetworkError(codeInt = 12000, message = ioException.localizedMessage ?: "").left()
} catch (jsonException: JSONException) {
    NetworkError(codeInt = 12000, message = jsonException.localizedMessage ?: "").left()
} catch (exception: Exception) {
    // Any other Exception gets -222, which NetworkFailureMapper reports as UnknownHost; Throwables
    // that are not Exceptions still propagate.
    NetworkError(codeInt = -222, message = exception.localizedMessage ?: "").left()
}
