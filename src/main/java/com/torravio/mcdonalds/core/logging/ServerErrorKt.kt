/*
 * Reports failed server responses to Crashlytics. logServerError copies the whole response map
 * into custom keys, then reads the HTTP status stored under LOG_RESPONSE_CODE_KEY and calls a
 * per-status helper. Each helper records a NetworkErrorException with no message, so the branches
 * differ only in which helper function appears on the recorded stack trace.
 */
package com.torravio.mcdonalds.core.logging

import android.accounts.NetworkErrorException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.HashMap

// Key to get the http code response from the [mapResponse].
private const val LOG_RESPONSE_CODE_KEY = "LOG_RESPONSE_CODE"

fun logServerError(mapResponse: HashMap<String, String>) {

    // Send all mapResponse keys to crashlytics
    sendKeysToCrashlytics(mapResponse)

    // toIntOrNull turns a missing key or non-numeric text into null, which falls to else, as do
    // codes outside 400..599; in those cases no exception is recorded but the keys stay set.
    // Example: "502" gives 502 and log502BadGatewayError, "418" matches 405..499 and gives
    // log4xxError.
    when (mapResponse[LOG_RESPONSE_CODE_KEY]?.toIntOrNull()) {
        // Record an exception depending on the http code response
        400 -> log400BadRequestError()

        401 -> log401UnauthorizedError()

        403 -> log403ForbiddenError()

        404 -> log404NotFoundError()

        in 405..499 -> log4xxError()

        409 -> log409Error()

        500 -> log500InternalServerError()

        502 -> log502BadGatewayError()

        503 -> log503ServiceUnavailableError()

        504 -> log504TimeoutError()

        in 505..599 -> log5xxError()

        else -> return
    }
}

private fun log400BadRequestError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log401UnauthorizedError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log403ForbiddenError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log404NotFoundError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log409Error() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log4xxError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log500InternalServerError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log502BadGatewayError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log503ServiceUnavailableError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log504TimeoutError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

private fun log5xxError() {
    FirebaseCrashlytics.getInstance()
        .recordException(NetworkErrorException())
}

/**
 * Also used by logParseError; each entry becomes a Crashlytics custom key, so a key already set by
 * an earlier call is overwritten with the new value.
 */
fun sendKeysToCrashlytics(mapResponse: HashMap<String, String>) {
    mapResponse.entries.forEach { (key, value) ->
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
