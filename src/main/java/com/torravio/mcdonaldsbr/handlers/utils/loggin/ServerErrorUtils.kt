/*
 * Sends a server error to Crashlytics by first copying the response map into custom keys and then
 * choosing a branch from the numeric status under LOG_RESPONSE_CODE. Every branch records the same
 * plain NetworkErrorException, so the separate helpers differ only by name. sendKeysToCrashlytics
 * is public and shared with the parse-error logger.
 */
package com.torravio.mcdonaldsbr.handlers.utils.loggin

import android.accounts.NetworkErrorException
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Keys are set before any branch, so they are sent even when the status, such as 302 or 600,
 * records no exception.
 */
fun logServerError(mapResponse: HashMap<String, String>) {
    sendKeysToCrashlytics(mapResponse)
    // toInt() throws NumberFormatException on an empty or non-numeric code, such as the empty
    // string transformResponseToMap stores for a null code. A missing key gives null, which
    // matches no branch.
    when(val responseCode = mapResponse[LOG_RESPONSE_CODE]?.toInt()){
        400 -> {
            log400BadRequestError()
        }
        401 -> {
            log401UnauthorizedError()
        }
        403 -> {
            log403ForbiddenError()
        }
        404 -> {
            log404NotFoundError()
        }
        in 405..499 -> {
            log4xxError()
        }
        409 -> {
            log409Error()
        }
        500 -> {
            log500InternalServerError()
        }
        502 -> {
            log502BadGatewayError()
        }
        503 -> {
            log503ServiceUnavailableError()
        }
        504 -> {
            log504TimeoutError()
        }
        in 505..599 -> {
            log5xxError()
        }
    }
}

private fun log400BadRequestError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log401UnauthorizedError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log403ForbiddenError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log404NotFoundError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log409Error(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log4xxError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log500InternalServerError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log502BadGatewayError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log503ServiceUnavailableError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log504TimeoutError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log5xxError(){
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

/**
 * Each entry becomes one custom key, and Crashlytics keeps the latest value per key, so a later
 * call overwrites keys with the same name.
 */
fun sendKeysToCrashlytics(mapResponse: HashMap<String, String>) {
    for (item: MutableMap.MutableEntry<String, String> in mapResponse.entries){
        FirebaseCrashlytics.getInstance().setCustomKey(item.key, item.value)
    }
}
