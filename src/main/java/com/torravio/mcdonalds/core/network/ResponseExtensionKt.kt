/*
 * Turns Retrofit calls and responses into Either values. catchResponse runs the call and maps
 * thrown exceptions to AopError codes, either and eitherRaw unwrap a received Response, and
 * toApiError parses a failed body as AopError or IMError, falling back to the HTTP code.
 */
package com.torravio.mcdonalds.core.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.mcdonalds.core.network.entities.AopError
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.BaseAopError
import com.torravio.mcdonalds.core.network.entities.BaseApiResponse
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.IMError
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.Call
import retrofit2.Response

const val ERROR_PARSING = 12000
const val HTTP_EXCEPTION_CODE = -222
const val SOCKET_TIMEOUT = -223
const val SSL_HANDSHAKE = 403

/**
 * Only the HTTP status is checked and the body is returned as it is; a successful response without
 * a body gives EmptyBody.
 */
fun <T> Response<T>.eitherRaw(): Either<ApiError, T> = when (isSuccessful) {
    true -> {
        val body = body() ?: return EmptyBody.left()
        body.right()
    }
    false -> toApiError().left()
}

/**
 * For wrapped bodies a 2xx is not enough: status must be true and data present, otherwise the
 * envelope's error is returned, or an AopError with code 0 when it has none.
 */
fun <T, R : BaseApiResponse<T>> Response<R>.either(): Either<ApiError, T> = when {
    isSuccessful -> {
        val response = body() ?: return EmptyBody.left()
        if (response.status) {
            val data = response.data ?: return AopError(0, "request data can not be parsed").left()
            data.right()
        } else {
            response.error?.left() ?: AopError(0, message()).left()
        }
    }
    else -> toApiError().left()
}

fun Exception.catchMcException(): AopError = when (this) {
    is SocketTimeoutException,
    is UnknownHostException -> AopError(SOCKET_TIMEOUT, localizedMessage ?: "")
    else -> AopError(HTTP_EXCEPTION_CODE, localizedMessage ?: "")
}

/**
 * Catch order matters: SocketTimeoutException, UnknownHostException and SSLHandshakeException are
 * IOException subclasses, so they must come before the IOException clause to keep their own codes.
 */
fun <T> Call<T>.catchResponse(): Either<ApiError, Response<T>> = try {
    execute().right()
} catch (e: SocketTimeoutException) {
    AopError(SOCKET_TIMEOUT, e.localizedMessage ?: "").left()
} catch (e: UnknownHostException) {
    AopError(SOCKET_TIMEOUT, e.localizedMessage ?: "").left()
} catch (e: SSLHandshakeException) {
    AopError(SSL_HANDSHAKE, e.localizedMessage ?: "").left()
} catch (e: IOException) {
    AopError(HTTP_EXCEPTION_CODE, e.localizedMessage ?: "").left()
} catch (e: JSONException) {
    AopError(ERROR_PARSING, e.localizedMessage ?: "").left()
} catch (exception: Exception) {
    AopError(HTTP_EXCEPTION_CODE, exception.localizedMessage ?: "").left()
}

private fun <R> Response<R>.toApiError(): ApiError {
    // The error body is read into a string once and reused for both parse attempts; the AOP format
    // is tried first, IM only when that yields null, and if neither matches the result is an
    // AopError carrying the HTTP code.
    val errorBodyString = errorBody()?.string()
    val apiError = aopError(errorBodyString) ?: imError(errorBodyString)
    val errorMessage = message()
    return when (apiError) {
        is AopError -> apiError
        is IMError -> apiError
        else -> AopError(code(), errorMessage ?: "retrofit request not successful")
    }
}

private fun imError(errorBody: String?): IMError? {
    errorBody ?: return null
    return try {
        // The result is kept only if re-serialising it yields at least one field, and by default
        // Gson writes only non-null fields.
        Gson().fromJson(errorBody, IMError::class.java)
            ?.takeIf { Gson().toJsonTree(it).asJsonObject.entrySet().isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}

private fun aopError(errorBody: String?): AopError? {
    errorBody ?: return null
    return try {
        // A null error field or any parsing exception gives null, so toApiError goes on to try the
        // IM format.
        Gson().fromJson(errorBody, BaseAopError::class.java).error
    } catch (e: Exception) {
        null
    }
}
