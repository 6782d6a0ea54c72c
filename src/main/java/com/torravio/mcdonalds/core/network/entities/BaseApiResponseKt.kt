/*
 * Extensions that turn an ApiError into a domain Failure or log it, picking the branch by whether
 * it is an AopError or an IMError.
 */
package com.torravio.mcdonalds.core.network.entities

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.errors.DataFailure
import com.torravio.mcdonalds.core.logging.logParseErrorResponse
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import retrofit2.Response

/**
 * An IMError with no code falls back to the first key of its error map. For example, errors
 * {"email": "..."} gives "email", and if both are null, null is passed on.
 */
fun ApiError.toFailure() =  when (this) {
    is AopError -> DataFailure.DataAopFailure(this.code).get()
    is IMError -> DataFailure.DataIMFailure(this.code?:this.errorMap?.keys?.firstOrNull()).get()
    else -> Failure.GenericFailure(message = "Unknown error")
}

fun ApiError.log(response: Response<*>) = when (this) {
    is AopError -> logParseErrorResponse(this.message, transformResponseToMap(response))
    is IMError -> logParseErrorResponse(this.message, transformResponseToMap(response))
    else -> logParseErrorResponse("Unknown error", transformResponseToMap(response))
}

/**
 * Unlike the overload that takes a response, this logs only the code and message, and it does
 * nothing for other ApiError types.
 */
fun ApiError.log() {
    when (this) {
        is AopError -> logParseErrorResponse(this.code.toString(), this.message)
        is IMError -> logParseErrorResponse(this.code, this.message)
    }
}
