package com.norvevex.mcdonalds.response_commons.execute

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.errors_commons.constants.BAD_GATEWAY
import com.norvevex.mcdonalds.errors_commons.constants.ERROR_PARSING
import com.norvevex.mcdonalds.errors_commons.constants.HTTP_EXCEPTION_CODE
import com.norvevex.mcdonalds.errors_commons.constants.SOCKET_TIMEOUT
import com.norvevex.mcdonalds.errors_commons.constants.SSL_HANDSHAKE
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.getFailure
import com.norvevex.mcdonalds.response_commons.errors.manageError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Runs the call synchronously and turns a thrown exception into a NetworkError whose code
 * NetworkFailureMapper understands.
 */
fun <T> Call<T>.catchEitherResponse(): Either<NetworkError, Response<T>> = catchEitherResponse(this)

@JvmName("catchEitherResponseOf")
fun <T> catchEitherResponse(call: Call<T>): Either<NetworkError, Response<T>> = try {
    call.execute().right()
} catch (httpException: HttpException) {
    NetworkError(codeInt = httpException.code(), message = httpException.localizedMessage ?: "").left()
} catch (socketTimeoutException: SocketTimeoutException) {
    // The IOException subclasses are caught before IOException itself.
    NetworkError(codeInt = SOCKET_TIMEOUT, message = socketTimeoutException.localizedMessage ?: "").left()
} catch (unknownHostException: UnknownHostException) {
    NetworkError(codeInt = BAD_GATEWAY, message = unknownHostException.localizedMessage ?: "").left()
} catch (sslHandshakeException: SSLHandshakeException) {
    NetworkError(codeInt = SSL_HANDSHAKE, message = sslHandshakeException.localizedMessage ?: "").left()
} catch (ioException: IOException) {
    NetworkError(codeInt = ERROR_PARSING, message = ioException.localizedMessage ?: "").left()
} catch (jsonException: JSONException) {
    NetworkError(codeInt = ERROR_PARSING, message = jsonException.localizedMessage ?: "").left()
} catch (exception: Exception) {
    NetworkError(codeInt = HTTP_EXCEPTION_CODE, message = exception.localizedMessage ?: "").left()
}

/** A transport failure is reported and logged, then mapped from its code and message. */
private fun NetworkError.toReportedFailure(analyticsManager: AnalyticsManager): Failure {
    OtherCrashlyticsError(codeInt).log(analyticsManager)
    Timber.e(this)
    return NetworkFailureMapper(codeInt, message).get()
}

/**
 * Runs the call on the IO dispatcher: a body is mapped with [toDomain], a 2xx reply without body
 * is Failure.EmptyResponse and an error status goes to manageError.
 */
suspend fun <T, R> Call<T>.execute(
    analyticsManager: AnalyticsManager,
    serviceType: ServiceRequestType,
    toDomain: (T) -> R
): Either<Failure, R> = withContext(Dispatchers.IO) {
    when (val response = catchEitherResponse()) {
        is Either.Left -> response.value.toReportedFailure(analyticsManager).left()
        is Either.Right -> response.value.run {
            if (isSuccessful) {
                body()?.let { toDomain(it).right() } ?: Failure.EmptyResponse.left()
            } else manageError(serviceType, analyticsManager).left()
        }
    }
}

/**
 * Like execute, for replies wrapped in a BaseApiResponse (status, error, data).
 */
suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
    analyticsManager: AnalyticsManager,
    serviceType: ServiceRequestType,
    toDomain: (T) -> Z
): Either<Failure, Z> = withContext(Dispatchers.IO) {
    when (val response = catchEitherResponse()) {
        is Either.Left -> response.value.toReportedFailure(analyticsManager).left()
        is Either.Right -> when (val base = response.value.manageBaseApiResponse(serviceType, analyticsManager)) {
            is Either.Left -> base.value.left()
            is Either.Right -> toDomain(base.value).right()
        }
    }
}

/**
 * A 2xx reply can still fail: a false status gives the envelope's error (or one built from the
 * HTTP message with code 0), and a missing body or data is Failure.EmptyResponse.
 */
fun <T, R : BaseApiResponse<T>> Response<R>.manageBaseApiResponse(
    serviceType: ServiceRequestType,
    analyticsManager: AnalyticsManager
): Either<Failure, T> {
    if (!isSuccessful) return manageError(serviceType, analyticsManager).left()
    val response = body() ?: return Failure.EmptyResponse.left()
    if (!response.status) {
        val error = response.error ?: NetworkError(codeInt = 0, message = message())
        OtherCrashlyticsError(error.codeInt).log(analyticsManager, this)
        return error.getFailure(serviceType).left()
    }
    return response.data?.right() ?: Failure.EmptyResponse.left()
}

@JvmName("manageBaseApiResponseOf")
fun <T, R : BaseApiResponse<T>> manageBaseApiResponse(
    response: Response<R>,
    serviceType: ServiceRequestType,
    analyticsManager: AnalyticsManager
): Either<Failure, T> = response.manageBaseApiResponse(serviceType, analyticsManager)
