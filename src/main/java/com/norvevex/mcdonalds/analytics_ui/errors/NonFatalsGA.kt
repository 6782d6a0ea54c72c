/*
 * Reports a handled error to analytics. From a code, an optional message and an optional HTTP
 * response code, it derives the error code and error type for a Firebase custom-error event. If
 * the code maps to a navigation label, it also sends a NAV_ERROR_ screen event. isNumeric and
 * isIMError decide which fallback each value takes.
 */
package com.norvevex.mcdonalds.analytics_ui.errors

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.user_domain.im.codes.IMCode

const val NONE_ERROR_ANALYTICS = "-"
const val TOO_MANY_REQUESTS = "429"
const val INTERNAL_SERVER_ERROR = "500"
const val BAD_GATEWAY = "502"
const val SOCKET_TIMEOUT = "504"
const val SSL_HANDSHAKE = "403"
const val DEFAULT_CRASHLYTICS_CODE = "-1"
const val IM_ANALYTICS_CODE = "3001"

fun sendNonFatalToGoogleAnalytics(
    analyticsManager: AnalyticsManager,
    codeError: String?,
    errorMessage: String? = null,
    responseCode: Int? = null,
) {

    // A null codeError sends nothing, even when responseCode is set.
    codeError?.let{ code ->

        val errorNavigation = mapError(code)

        // Numeric codes pass through as-is; IMCode values become IM_ANALYTICS_CODE; otherwise the
        // HTTP response code is used, which gives an empty string when responseCode is null.
        val fireBaseErrorCode = code.takeIf { code.isNumeric() }.orElse {
            IM_ANALYTICS_CODE.takeIf { code.isIMError() }.orElse { responseCode?.toString() ?: "" }
        }

        // IM codes are reported verbatim as the error type; otherwise a null or empty message
        // becomes "-".
        val detailError = code.takeIf { code.isIMError() }.orElse {
            errorMessage.takeIf { errorMessage.isNullOrEmpty().not() }.orElse { NONE_ERROR_ANALYTICS }
        }

        // Example: code "-1" with responseCode 404 gives "-1", which is rejected, so "404" is
        // sent. A non-numeric, non-IM code with no responseCode gives "", which ends up as "-".
        val codeValid = fireBaseErrorCode.takeIf { fireBaseErrorCode.isNotEmpty() && fireBaseErrorCode != DEFAULT_CRASHLYTICS_CODE }
            .orElse { responseCode.takeIf { responseCode.isNotNull() }?.toString().orElse { NONE_ERROR_ANALYTICS } }

        analyticsManager.sendFirebaseCustomErrorEvent(
            FirebaseAnalyticsData(
                errorCode = codeValid,
                errorType = detailError,
            )
        )

        // Example: "NotAuthorized" maps to "20002", giving the screen event NAV_ERROR_20002. A
        // code found in neither table, such as "-1", sends no screen event.
        errorNavigation?.let {
            analyticsManager.setScreenEvent("NAV_ERROR_$it")
        }
    }
}

fun mapError(code: String): String? {
    return when (code) {
        SSL_HANDSHAKE -> SSL_HANDSHAKE
        TOO_MANY_REQUESTS -> TOO_MANY_REQUESTS
        INTERNAL_SERVER_ERROR -> INTERNAL_SERVER_ERROR
        BAD_GATEWAY -> BAD_GATEWAY
        SOCKET_TIMEOUT -> SOCKET_TIMEOUT
        else -> mapErrorCode(code)
    }
}

fun mapErrorCode(code: String): String? {
    return when (code) {
        "NotAuthorized" -> "20002"
        "AnotherSessionActive" -> "20005"
        "metadata.password" -> "20016"
        "ResourceNotFound" -> "20001"
        "hidden.apps" -> "20018"
        "EmailWithoutPassword" -> "20013"
        "ExpiredSession" -> "20004"
        "AccountMustBeVerified" -> "20012"
        "InvalidAccessToken" -> "20003"
        "3rdPartyIntegrationError" -> "20014"
        "metadata.passwordConfirmation" -> "20017"
        "CustomerNotFound" -> "20007"
        "CustomerNotMatch" -> "20006"
        "metadata.email" -> "20015"
        "PasswordNotMatch" -> "20008"
        "NotActiveCustomer" -> "20009"
        else -> null
    }
}

/**
 * Accepts an optional leading minus and an optional decimal part: "-1" and "12.5" match, while
 * "+5", "1e3" and "" do not.
 */
fun String.isNumeric() = Regex("-?\\d+(\\.\\d+)?").matches(this)

// True when the value equals one of the constants declared in IMCode.
fun String.isIMError(): Boolean {
    val fields = IMCode::class.java.declaredFields
    for (field in fields) {
        // Each declared field's value is read reflectively and compared with equals, and the loop
        // returns at the first match.
        if (field.get(IMCode) == this) {
            return true
        }
    }
    return false
}
