/*
 * Runs a Retrofit call synchronously and wraps the outcome in Either: the Response on Right, or
 * the thrown exception's localized message on Left.
 */
package com.torravio.promotoolsdk.data.api.entities.response

import arrow.core.Either
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.catchResponse(): Either<Any, Response<T>> {
    return try {
        // execute() blocks the calling thread, and HTTP error codes still come back as Right.
        Either.Right(execute())
    } catch (socketTimeoutException: SocketTimeoutException) {
        Either.Left(socketTimeoutException.localizedMessage)
    } catch (unknownHostException: UnknownHostException) {
        Either.Left(unknownHostException.localizedMessage)
    } catch (exception: Exception) {
        // Any other exception type also becomes a Left.
        Either.Left(exception.localizedMessage)
    }
}

/**
 * Plain-function form of the extension, given its own JVM name for Java callers.
 */
@JvmName("catchCallResponse")
fun <T> catchResponse(call: Call<T>): Either<Any, Response<T>> = call.catchResponse()
