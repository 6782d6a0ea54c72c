/*
 * Turns a blocking Retrofit call into an Either holding either a domain value or a Failure.
 * requestApi executes the call. A received response goes through parseResponse and a thrown
 * exception through manageRequestException. Both paths produce an Error built by the subclass,
 * which parseToFailure then maps to a Failure. Subclasses supply body parsing (parseType), error
 * construction (throwError) and the mapping for codes that have no fixed Failure (toFailure).
 */
package com.torravio.mcdonalds.core.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.entities.NetworkApiError
import com.torravio.mcdonalds.core.network.entities.NetworkApiResponse
import com.torravio.mcdonalds.core.network.interceptors.NoConnectionException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Response

abstract class BaseNetworkDatasource<Error : NetworkApiError> {

    /**
     * These are negative sentinel codes for failures detected locally. parseToFailure maps -400,
     * -402, -403 and -404 to fixed Failures, while -401 and -1 fall through to toFailure. Any
     * error carrying one of these codes is mapped the same way, even one read from a server body.
     */
    val NO_CONNECTION = -400
    val HTTP_EXCEPTION_CODE = -401
    val TIMEOUT = -402
    val UNKNOWN_HOST = -403
    val JSON_FORMAT = -404
    val UNKNOWN_ERROR_CODE = -1

    /** Parse a String into a specific type that extends [NetworkApiResponse]. */
    abstract fun parseType(body: String): NetworkApiResponse<*, Error>

    /** Fabricate an error. */
    abstract fun throwError(code: Int, message: String?): Error

    protected open fun <Api, Domain> requestApi(
        call: Call<NetworkApiResponse<Api, Error>>,
        parserSuccess: (Api) -> Domain
    ): Either<Failure, Domain> {

        // runCatching catches whatever execute throws, including NoConnectionException and the IOException
        // wrapping from ConnectionInterceptor. Such failures become a Left instead of escaping to
        // the caller.
        val response: Result<Response<NetworkApiResponse<Api, Error>>> = runCatching { call.execute() }

        // For example, a SocketTimeoutException takes the second branch, becomes an Error with
        // code -402 and leaves as Failure.Timeout.
        return response.fold(
            { parseResponse(it, parserSuccess).mapLeft(::parseToFailure) },
            { manageRequestException<Domain>(it).mapLeft(::parseToFailure) }
        )
    }

    private fun <Api, Domain> parseResponse(
        response: Response<NetworkApiResponse<Api, Error>>,
        parserSuccess: (Api) -> Domain
    ): Either<Error, Domain> {
        // A 2xx reply with a null body becomes a JSON_FORMAT error carrying the HTTP status
        // message, while a non-2xx reply is decoded from its error body.
        return when {
            response.isSuccessful -> response.body()
                ?.let { parseApiResponse(it, parserSuccess) }
                ?: throwError(JSON_FORMAT, response.message()).left()
            else -> parseErrorBody(response)
        }
    }

    private fun <Domain> parserError(error: Error?): Either<Error, Domain> =
        throwError(error?.code ?: UNKNOWN_ERROR_CODE, error?.message).left()

    private fun <Api, Domain> parseApiResponse(
        response: NetworkApiResponse<Api, out Error>,
        parserSuccess: (Api) -> Domain
    ): Either<Error, Domain> {
        // The envelope's status flag decides the result even on HTTP success. When it is false,
        // the result is the envelope's error, or code -1 with a null message when the envelope has
        // none.
        return when (response.status) {
            true -> parserSuccess(response.data as Api).right()
            false -> parserError(response.error)
        }
    }

    private fun <Api, Domain> parseErrorBody(response: Response<NetworkApiResponse<Api, Error>>): Either<Error, Domain> {
        // Reading the error body is left outside the try so I/O failures propagate to the caller
        val errorBody = response.errorBody()?.string()
        // Exceptions from parseType become JSON_FORMAT errors carrying the exception message. When
        // the parsed envelope has no error, the fallback code is always UNKNOWN_ERROR_CODE and the
        // message is the envelope's string form.
        return try {
            errorBody
                ?.let { body -> parseType(body) }
                ?.let { apiResponse ->

                    apiResponse.error
                        ?.left()
                        ?: throwError(
                            code = apiResponse.error?.code ?: UNKNOWN_ERROR_CODE,
                            message = apiResponse.toString()
                        ).left()
                }
                ?: throwError(JSON_FORMAT, "empty errorBody!").left()
        } catch (ex: Exception) {
            throwError(JSON_FORMAT, ex.message).left()
        }
    }

    /**
     * IOExceptions wrapped by ConnectionInterceptor, and any other throwable not listed, land in
     * the else branch with code -401.
     */
    private fun <Domain> manageRequestException(error: Throwable): Either<Error, Domain> {
        return when (error) {
            is NoConnectionException -> Either.Left(throwError(NO_CONNECTION, error.message))
            is SocketTimeoutException -> Either.Left(throwError(TIMEOUT, error.message))
            is UnknownHostException -> Either.Left(throwError(UNKNOWN_HOST, error.message))
            else -> Either.Left(throwError(HTTP_EXCEPTION_CODE, error.message))
        }
    }

    private fun parseToFailure(networkApiError: NetworkApiError): Failure =
        when (networkApiError.code) {
            NO_CONNECTION -> Failure.NoInternetConnection
            TIMEOUT -> Failure.Timeout
            UNKNOWN_HOST -> Failure.UnknownHost
            JSON_FORMAT -> Failure.JsonFormat
            else -> toFailure(networkApiError)
        }

    /**
     * Receives every error whose code parseToFailure does not match, including HTTP_EXCEPTION_CODE
     * and UNKNOWN_ERROR_CODE.
     */
    abstract fun toFailure(apiError: NetworkApiError): Failure

}
