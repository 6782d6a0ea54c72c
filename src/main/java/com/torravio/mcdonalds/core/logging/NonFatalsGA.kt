/*
 * Reports an error code as a screen event named NAV_ERROR_ plus a mapped code, through an
 * AnalyticsManager.
 */
package com.torravio.mcdonalds.core.logging

import com.torravio.mcdonalds.core.managers.AnalyticsManager

fun sendNonFatalToGoogleAnalytics(analyticsManager: AnalyticsManager, codeError: String?) {
    // A null code sends nothing.
    codeError?.let {
        analyticsManager.setScreenEvent("NAV_ERROR_${mapErrorCode(it)}")
    }
}

/**
 * Known error names map to fixed codes and any other code passes through unchanged. For example,
 * "NotAuthorized" gives "20002", so the event becomes NAV_ERROR_20002, while "Foo" gives
 * NAV_ERROR_Foo.
 */
fun mapErrorCode(code: String) = when (code) {
    "ResourceNotFound" -> "20001"
    "NotAuthorized" -> "20002"
    "InvalidAccessToken" -> "20003"
    "ExpiredSession" -> "20004"
    "AnotherSessionActive" -> "20005"
    "CustomerNotMatch" -> "20006"
    "CustomerNotFound" -> "20007"
    "PasswordNotMatch" -> "20008"
    "NotActiveCustomer" -> "20009"
    "AccountLocked" -> "20010"
    "AccountTemporaryLocked" -> "20011"
    "AccountMustBeVerified" -> "20012"
    "EmailWithoutPassword" -> "20013"
    "3rdPartyIntegrationError" -> "20014"
    "metadata.email" -> "20015"
    "metadata.password" -> "20016"
    "metadata.passwordConfirmation" -> "20017"
    "hidden.apps" -> "20018"
    "10040" -> "10040_McID"
    else -> code
}
