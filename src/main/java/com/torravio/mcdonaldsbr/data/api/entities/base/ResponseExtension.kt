/*
 * Turns Retrofit calls and responses into Either values whose Left side is an ApiError.
 * catchResponse runs the call synchronously and turns thrown exceptions into AopError codes.
 * catchCall passes a received Response to either, which unwraps the BaseApiResponse envelope. Any
 * unsuccessful HTTP response is converted by toApiError.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

import arrow.core.Either
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

/**
 * Negative codes keep these client-side failures apart from HTTP status codes.
 */
const val HTTP_EXCEPTION_CODE = -222
const val SOCKET_TIMEOUT = -223

/**
 * Unlike either, the body is returned as is, with no status envelope; a successful response with a
 * null body becomes EmptyBody.
 */
fun <T>Response<T>.eitherRaw(): Either<ApiError, T> =
    if (this.isSuccessful) {
        this.body()?.let { Either.Right(it) } ?: Either.Left(EmptyBody)
    } else {
        Either.Left(this.toApiError())
    }

fun <T, R : BaseApiResponse<T>> Response<R>.either(): Either<ApiError, T> =
    if (this.isSuccessful) {
        this.body()?.let { response ->
            if (response.status) { // success
                response.data?.let { Either.Right(it) } ?: Either.Left(AopError(0, "request data can not be parsed"))
            } else { // aop error
                Either.Left(response.error ?: AopError(0, this.message()))
            }
        } ?: Either.Left(EmptyBody)
    } else { // http error
        Either.Left(this.toApiError())
    }

fun <T, R : BaseApiResponse<T>>  Call<R>.catchCall(): Either<ApiError, T> =
    catchResponse().fold(
        { Either.Left(it) }, { response -> response.either() }
    )

fun <T>  Call<T>.catchResponse(): Either<AopError, Response<T>> =
    try {
        Either.Right(execute())
    } catch (e: SocketTimeoutException) {
        Either.Left(AopError(SOCKET_TIMEOUT, e.localizedMessage ?: ""))
    } catch (e: UnknownHostException) {
        Either.Left(AopError(SOCKET_TIMEOUT, e.localizedMessage ?: ""))
    } catch (e: Exception) {
        Either.Left(AopError(HTTP_EXCEPTION_CODE, e.localizedMessage ?: ""))
    }

@JvmName("catchCallResponse")
fun <T> catchResponse(call: Call<T>): Either<AopError, Response<T>> = call.catchResponse()

private fun<R> Response<R>.toApiError(): ApiError {
    val errorBody = errorBody()?.string()
    // The body is tried as a BaseAopError wrapper first; IMError parsing runs only when that
    // yields no error.
    val apiError = aopError(errorBody) ?: imError(errorBody)
    return if (apiError !=null && (apiError is AopError || apiError is IMError))
        apiError
    else
        AopError(code(), message() ?: "retrofit request not successful")
}

private fun imError(errorBody: String?) = errorBody?.let {
    try {
        // An IMError that serializes back to an empty JSON object, as from an unrelated body, is
        // rejected so the HTTP code fallback is used.
        Gson().fromJson(errorBody, IMError::class.java)
            ?.takeIf { Gson().toJsonTree(it).asJsonObject.entrySet().isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}

private fun aopError(errorBody: String?) = errorBody?.let {
    try {
        Gson().fromJson(errorBody, BaseAopError::class.java)?.error
    } catch (e: Exception) {
        null
    }
}
