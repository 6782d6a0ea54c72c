/*
 * Reports a failed server response to Crashlytics. Every entry of the response map is stored as a
 * custom key first. The value under "LOG_RESPONSE_CODE" then picks the helper that records a
 * NetworkErrorException, and every helper records that same exception type.
 */
package com.torravio.mcdonaldsbr.model.log

import android.accounts.NetworkErrorException
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun logServerError(mapResponse: HashMap<String, String?>) {
    sendKeysToCrashlytics(mapResponse)

    // A missing code, or one outside 400–599, matches no branch, so only the custom keys are sent.
    // A value that is not a plain integer makes toInt throw NumberFormatException.
    when (mapResponse["LOG_RESPONSE_CODE"]?.toInt()) {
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
        // 501 shares this generic branch with 505–599 because 500 and 502–504 have their own
        // helpers.
        501, in 505..599 -> {
            log5xxError()
        }
    }
}

private fun log400BadRequestError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log401UnauthorizedError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log403ForbiddenError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log404NotFoundError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log409Error() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log4xxError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log500InternalServerError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log502BadGatewayError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log503ServiceUnavailableError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log504TimeoutError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log5xxError() {
    FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

/**
 * Null map values are sent as empty strings.
 */
fun sendKeysToCrashlytics(mapResponse: HashMap<String, String?>) {
    mapResponse.entries.forEach {
        FirebaseCrashlytics.getInstance().setCustomKey(it.key, it.value ?: "")
    }
}
