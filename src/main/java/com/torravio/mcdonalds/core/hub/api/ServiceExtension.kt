/*
 * Runs a Retrofit Call synchronously on the calling thread and folds the result into Either. Both
 * functions map HTTP 304 to NotModified, 401 and 403 to NotAuthorized, and other error codes and
 * any thrown Throwable to GenericFailure. executeRequest unwraps the body, treating a null body as
 * GenericFailure, while executeResponse returns the whole Response so callers can read headers.
 */
package com.torravio.mcdonalds.core.hub.api

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.mcdonalds.core.domain.error.Failure
import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.executeRequest() : Either<Failure, T> {

    return try {
        val response = this.execute()
        if (response.isSuccessful){
            response.body()?.let { it.right() } ?: Failure.GenericFailure().left()
        } else {
            when (response.code()) {
                304 -> { Failure.NotModified.left() }
                401, 403 -> { Failure.NotAuthorized.left() }
                else -> { Failure.GenericFailure().left() }
            }
        }
    } catch (e: Throwable) {
        Failure.GenericFailure().left()
    }
}
fun <T> Call<T>.executeResponse() : Either<Failure, Response<T>> {

    return try {
        val response = this.execute()
        if (response.isSuccessful){
            response.right()
        } else {
            when (response.code()) {
                304 -> { Failure.NotModified.left() }
                401, 403 -> { Failure.NotAuthorized.left() }
                else -> { Failure.GenericFailure().left() }
            }
        }
    } catch (e: Throwable) {
        Failure.GenericFailure().left()
    }
}
