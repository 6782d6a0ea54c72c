@file:JvmName("NewAopServiceImpKt")

package com.torravio.mcdonaldsbr.oldApp.integration_old_new

import arrow.core.Either
import com.torravio.mcdonalds.core.network.entities.AopError
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.BaseAopError
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.IMError
import com.torravio.mcdonaldsbr.model.api.BaseApiResponse
import com.google.gson.Gson
import retrofit2.Response

/**
 * Left cases: EmptyBody for a successful response with no body, AopError with the server code for
 * status false, code 0 if the error carries none, and code 0 when data is null.
 */
fun <T, R : BaseApiResponse<T>> Response<R>.either(): Either<ApiError, T> { return if (isSuccessful) {
    val response = body() ?: return Either.Left(EmptyBody)

    if (!response.status) {
        val code = response.error?.codeInt ?: 0
        // Falls back to the HTTP reason phrase when the body error has no message.
        val message = response.error?.message ?: message()
        return Either.Left(AopError(code, message))
    }

    response.data?.let { Either.Right(it) }
            ?: Either.Left(AopError(0, "request data can not be parsed"))
} else {
    Either.Left(toApiError())
}
}

// Tries the AOP error format first, then the IM one, and falls back to the HTTP status
private fun <R> Response<R>.toApiError(): ApiError = errorBody()?.string().let { errorBody ->
    aopError(errorBody) ?: imError(errorBody)
} ?: AopError(code(), message() ?: "retrofit request not successful")

/**
 * Returns null for unparsable JSON or a body with no error field, letting the IM format be tried
 * next.
 */
private fun aopError(errorBody: String?) = errorBody?.let {
    try {
        Gson().fromJson(errorBody, BaseAopError::class.java).error
    } catch (e: Exception) {
        null
    }
}

/**
 * Gson may return a non-null object with empty fields for JSON of another shape; such an object
 * is dropped, so the HTTP status fallback applies.
 */
private fun imError(errorBody: String?) = errorBody?.let {
    try {
        Gson().fromJson(errorBody, IMError::class.java)
            ?.takeIf { Gson().toJsonTree(it).asJsonObject.entrySet().isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
