/*
 * Runs a Retrofit call synchronously on the calling thread and turns the outcome into an Either of
 * Failure. executeRequest gives the body and executeResponse the whole Response. Both map 304 to
 * NotModified and every other failure, thrown exceptions included, to ServerError. On 401 or 403
 * they notify the callback singleton before returning.
 */
package com.torravio.macentrega.data.api

import arrow.core.Either
import arrow.core.right
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import retrofit2.Call
import retrofit2.Response

fun <T: Any> Call<T>.executeRequest(): Either<Failure, T> = try {
    val response = this.execute()

    if (response.isSuccessful) {
        // A successful response with a null body, such as a 204, is still reported as ServerError.
        response.body()?.let { it.right() } ?: Either.Left(Failure.ServerError)
    } else {

        when (response.code()) {
            304 -> Either.Left(Failure.NotModified)
            401 -> {
                // This call sits inside the try, so if it throws, the catch still turns the result
                // into ServerError.
                McEntregaCallbackUtils.getInstance()
                    .onLoginNeededAndReinitFlow()
                Either.Left(Failure.ServerError)
            }
            403 -> {
                McEntregaCallbackUtils.getInstance()
                    .onLoginNeededAndReinitFlow()
                Either.Left(Failure.ServerError)
            }
            else -> Either.Left(Failure.ServerError)
        }
    }

} catch (exception: Throwable) {
    Either.Left(Failure.ServerError)
}

/** The same request, for the data sources that hand the call over as an argument. */
@JvmName("executeRequestOf")
fun <T: Any> executeRequest(call: Call<T>): Either<Failure, T> = call.executeRequest()

fun <T: Any> Call<T>.executeResponse(): Either<Failure, Response<T>> = try {
    val response = this.execute()

    if (response.isSuccessful) {
        // Unlike executeRequest, this does not check the body, which may be null.
        response.right()
    } else {

        when (response.code()) {
            304 -> Either.Left(Failure.NotModified)
            401 -> {
                // Here the 401 and 403 branches call onLoginNeededCallback, not the method that
                // executeRequest calls.
                McEntregaCallbackUtils.getInstance()
                    .onLoginNeededCallback()
                Either.Left(Failure.ServerError)
            }
            403 -> {
                McEntregaCallbackUtils.getInstance()
                    .onLoginNeededCallback()
                Either.Left(Failure.ServerError)
            }
            else -> Either.Left(Failure.ServerError)
        }
    }

} catch (exception: Throwable) {
    Either.Left(Failure.ServerError)
}
