/*
 * Reports a backend error code to Firebase-backed analytics. The code is classified into an
 * ErrorTypesAnalytics value and sent as a custom error event, and a small set of server codes are
 * also logged as a screen event. mapErrorType and mapError are pure lookups used by the sender.
 * mapErrorCode separately converts textual error identifiers into numeric code strings.
 */
package com.torravio.mcdonaldsbr.handlers.analytics.logging

import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.FirebaseAnalyticsData

/**
 * A null code sends nothing. Any other code always produces the custom error event, even an
 * unknown one: for "612", mapErrorType gives null, so the event carries errorCode "612" and a null
 * errorType.
 */
fun sendNonFatalToGoogleAnalytics(analyticsManager: AnalyticsManager, codeError: String?) {
  codeError?.let {
    val errorMap = mapError(codeError)
    val errorType = mapErrorType(codeError)

    val analyticsData = FirebaseAnalyticsData(errorCode = codeError, errorType = errorType?.description)

    analyticsManager.sendFirebaseCustomErrorEvent(analyticsData)

    // Only codes accepted by mapError get here, and mapError returns the same text, so "504"
    // produces the screen name "NAV_ERROR_504"; the custom event has already been sent by this
    // point.
    errorMap?.let { map ->
      analyticsManager.setScreenEvent("NAV_ERROR_$map")
    }
  }
}

/**
 * Each constant's value equals the code that selects it in mapError, which makes mapError an
 * identity filter over exactly these five codes.
 */
const val BAD_GATEWAY = "502"
const val INTERNAL_SERVER_ERROR = "500"
const val SOCKET_TIMEOUT = "504"
const val SSL_HANDSHAKE = "403"
const val TOO_MANY_REQUESTS = "429"

/**
 * Matching is on the exact string, so " 500" or "500.0" return null and the event is sent without
 * an error type.
 */
fun mapErrorType(code: String): ErrorTypesAnalytics? {
  return when (code) {
    "400" -> ErrorTypesAnalytics.BAD_REQUEST
    "401" -> ErrorTypesAnalytics.UNAUTHORIZED_ERROR
    "403" -> ErrorTypesAnalytics.SSL_HANDSHAKE
    "404" -> ErrorTypesAnalytics.NOT_FOUND
    "429" -> ErrorTypesAnalytics.TOO_MANY_REQUESTS
    "500" -> ErrorTypesAnalytics.INTERNAL_SERVER_ERROR
    "502" -> ErrorTypesAnalytics.BAD_GATEWAY
    "504" -> ErrorTypesAnalytics.SOCKET_TIMEOUT
    "600" -> ErrorTypesAnalytics.FEATURED_CATEGORIES_NOT_FOUND
    "601" -> ErrorTypesAnalytics.PRODUCT_NOT_AVAILABLE
    "602" -> ErrorTypesAnalytics.ORDER_NOT_AVAILABLE
    "603" -> ErrorTypesAnalytics.WRONG_PRICE
    "604" -> ErrorTypesAnalytics.PICK_UP_RESTAURANT_NOT_AVAILABLE
    "605" -> ErrorTypesAnalytics.DELIVERY_RESTAURANT_NOT_AVAILABLE
    "611" -> ErrorTypesAnalytics.ORDER_NOT_EXISTS
    "613" -> ErrorTypesAnalytics.RIDERS_NOT_AVAILABLE
    "614" -> ErrorTypesAnalytics.ORDER_CANCELLED_NOT_PERMITTED
    "618" -> ErrorTypesAnalytics.RESTAURANT_CLOSED_ERROR
    "619" -> ErrorTypesAnalytics.ORDER_ALREADY_PAID
    "626" -> ErrorTypesAnalytics.COUPON_NOT_VALID
    "628" -> ErrorTypesAnalytics.COUNTRY_NOT_VALID
    "629" -> ErrorTypesAnalytics.PAYMENT_PENDING_APPROVAL
    "630" -> ErrorTypesAnalytics.ORDER_PRODUCT_MISMATCH
    "631" -> ErrorTypesAnalytics.MODIFIED_ORDER_BY_INVALID_PROMOTION
    "637" -> ErrorTypesAnalytics.ORDER_NOT_ALLOWED_INVALID
    else -> null
  }
}

fun mapError(code: String): String? {
  return when (code) {
    "403" -> SSL_HANDSHAKE
    "429" -> TOO_MANY_REQUESTS
    "500" -> INTERNAL_SERVER_ERROR
    "502" -> BAD_GATEWAY
    "504" -> SOCKET_TIMEOUT
    else -> null
  }
}

/**
 * Identifiers with no entry pass through unchanged: "ExpiredSession" gives "20004", while
 * "Unknown" is returned as "Unknown".
 */
fun mapErrorCode(code: String): String {
  return when (code) {
    "NotAuthorized" -> "20002"
    "AnotherSessionActive" -> "20005"
    "metadata.password" -> "20016"
    "ResourceNotFound" -> "20001"
    "hidden.apps" -> "20018"
    "EmailWithoutPassword" -> "20013"
    "ExpiredSession" -> "20004"
    "AccountLocked" -> "20010"
    "AccountMustBeVerified" -> "20012"
    "InvalidAccessToken" -> "20003"
    "3rdPartyIntegrationError" -> "20014"
    "metadata.passwordConfirmation" -> "20017"
    "CustomerNotFound" -> "20007"
    "CustomerNotMatch" -> "20006"
    "metadata.email" -> "20015"
    "AccountTemporaryLocked" -> "20011"
    "PasswordNotMatch" -> "20008"
    "NotActiveCustomer" -> "20009"
    else -> code
  }
}
