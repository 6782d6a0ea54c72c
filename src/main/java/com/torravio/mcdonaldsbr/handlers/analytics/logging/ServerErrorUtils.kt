/*
 * Turns a server error response, given as a string map, into Crashlytics non-fatal reports.
 * logServerError first copies every map entry into Crashlytics custom keys. It then reads
 * LOG_RESPONSE_CODE, sending numeric codes through logAopMdwBknErrors and non-numeric ones through
 * logIMErrors. Both dispatchers end in a helper that records a new NetworkErrorException with no
 * message, so reports differ only in the stack frame of the helper that built them and in the keys
 * set beforehand.
 */
package com.torravio.mcdonaldsbr.handlers.analytics.logging

import android.accounts.NetworkErrorException
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Keys are set before any exception is recorded so that the report carries them. A missing
 * LOG_RESPONSE_CODE gives null without throwing, so it goes to logAopMdwBknErrors and ends in
 * logGenericError.
 */
fun logServerError(
  mapResponse: Map<String, String>
) {
  sendKeysToCrashlytics(mapResponse)

  // toInt throws NumberFormatException for any text that is not a plain decimal Int, including
  // values past Int range such as "3000000000" and padded ones such as " 500". Those are handed to
  // logIMErrors as the raw string.
  try {
    logAopMdwBknErrors(
      mapResponse["LOG_RESPONSE_CODE"]?.toInt()
    )
  } catch (nfe: NumberFormatException) {
    logIMErrors(
      mapResponse["LOG_RESPONSE_CODE"]
    )
  }
}

/**
 * Branches are tested top to bottom and the first match wins, so a new exact code inside 405..499
 * or 505..599 must be placed before that range check to reach its own helper.
 */
private fun logAopMdwBknErrors(errorCode: Int?) {
  // Both ranges include their ends. 400, 401, 403 and 404 lie below the first, and 500, 502, 503
  // and 504 lie below the second, so those exact checks are not shadowed by the ranges.
  val range4xxExclude409 = 405..499
  val range5xxExclude502_503_504 = 505..599

  when {
    errorCode == 400 -> log400BadRequestError()
    errorCode == 401 -> log401UnauthorizedError()
    errorCode == 403 -> log403ForbiddenError()
    errorCode == 404 -> log404NotFoundError()
    errorCode in range4xxExclude409 -> log4xxError()
    errorCode == 409 -> log409Error()
    errorCode == 500 -> log500InternalServerError()
    errorCode == 502 -> log502BadGatewayError()
    errorCode == 503 -> log503ServiceUnavailableError()
    errorCode == 504 -> log504TimeoutError()
    errorCode in range5xxExclude502_503_504 -> log5xxError()
    // 70400 and the 6xx codes lie outside both ranges, so these exact checks are reachable even
    // after them. A 6xx code with no entry, such as 612, falls to logGenericError.
    errorCode == 70400 -> log70400CategoryNotFoundForCMSErrorError()
    errorCode == 600 -> log600FeaturedCategoriesNotFoundError()
    errorCode == 601 -> log601ProductNotAvailableError()
    errorCode == 602 -> log602OrderNotAllowedError()
    errorCode == 603 -> log603WrongPriceError()
    errorCode == 604 -> log604PickUpRestaurantNotAvailableError()
    errorCode == 605 -> log605DeliveryRestaurantNotAvailableError()
    errorCode == 611 -> log611OrderNotExistError()
    errorCode == 613 -> log613RidersNotAvailableError()
    errorCode == 614 -> log614OrderCancelNotPermittedError()
    errorCode == 618 -> log618RestaurantClosedError()
    errorCode == 626 -> log626CouponNotValidError()
    errorCode == 628 -> log628CountryNotValidError()
    errorCode == 629 -> log629PaymentPendingApprovalError()
    errorCode == 630 -> log630OrderProductMismatchError()
    errorCode == 631 -> log631ModifiedOrderByInvalidPromotionError()
    errorCode == 637 -> log637OrderNotAllowedInvalidError()
    else -> logGenericError()
  }
}

/**
 * Receives only text that failed integer parsing. Several identifiers share one helper:
 * NotAuthorized, AnotherSessionActive, ResourceNotFound, ExpiredSession and InvalidAccessToken all
 * go to logNotAuthorizedError. Their reports therefore share one stack trace, and only the custom
 * keys set earlier tell them apart.
 */
private fun logIMErrors(errorCode: String?) {
  when (errorCode) {
    "NotAuthorized" -> logNotAuthorizedError()
    "AnotherSessionActive" -> logNotAuthorizedError()
    "metadata.password" -> logPasswordWrongFormatError()
    "ResourceNotFound" -> logNotAuthorizedError()
    "hidden.apps" -> logUserNotFoundError()
    "EmailWithoutPassword" -> logAccountWithoutPasswordError()
    "ExpiredSession" -> logNotAuthorizedError()
    "AccountLocked" -> logAccountLockedError()
    "AccountMustBeVerified" -> logAccountNotVerifiedError()
    "hidden.socialId" -> logEmailAlreadyExistsError()
    "ClientTokenExpired" -> logClientTokenExpiredError()
    "InvalidAccessToken" -> logNotAuthorizedError()
    "204" -> logUserDeletedError()
    "429" -> logTooManyRequestError()
    "3rdPartyIntegrationError" -> logTimeoutError()
    "metadata.passwordConfirmation" -> logPasswordWrongFormatError()
    "CustomerNotFound" -> logUserNotFoundError()
    "CustomerNotMatch" -> logCustomerNotMatchError()
    "metadata.email" -> logAccountAlreadyExistsError()
    "AccountTemporaryLocked" -> logAccountTemporaryLockedError()
    "PasswordNotMatch" -> logUserPasswordNotMatchError()
    "metadata.country" -> logUserWrongCountryError()
    "NotActiveCustomer" -> logUserNotActiveError()
    else -> logGenericError()
  }
}

/**
 * Each helper builds the exception inside its own body, so the stack trace captured at
 * construction names that helper; keeping the helpers as separate functions is what keeps the
 * reports apart. Making one helper call another would move the exception's top frame into the
 * callee.
 */
private fun logUserDeletedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logTooManyRequestError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logUserWrongCountryError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logPasswordWrongFormatError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logAccountAlreadyExistsError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logTimeoutError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logAccountWithoutPasswordError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logAccountNotVerifiedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logAccountTemporaryLockedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logAccountLockedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logUserNotActiveError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logClientTokenExpiredError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logUserPasswordNotMatchError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logEmailAlreadyExistsError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logUserNotFoundError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logCustomerNotMatchError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun logNotAuthorizedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

/**
 * Fallback for every code that neither dispatcher names, including an absent code.
 */
private fun logGenericError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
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
 * Public and usable on its own. A key already set by an earlier call is overwritten with the new
 * value; an empty map sets nothing and leaves earlier keys in place.
 */
fun sendKeysToCrashlytics(mapResponse: Map<String, String>) {
  mapResponse.forEach {
    FirebaseCrashlytics.getInstance().setCustomKey(it.key, it.value)
  }
}

/**
 * Reached only through the 70400 branch of logAopMdwBknErrors.
 */
private fun log70400CategoryNotFoundForCMSErrorError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log600FeaturedCategoriesNotFoundError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log601ProductNotAvailableError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log602OrderNotAllowedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log603WrongPriceError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log604PickUpRestaurantNotAvailableError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log605DeliveryRestaurantNotAvailableError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log611OrderNotExistError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log613RidersNotAvailableError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log614OrderCancelNotPermittedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log618RestaurantClosedError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

private fun log626CouponNotValidError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

/**
 * Unlike the helpers above, this one and the four after it are public, so they can record the same
 * kind of report without going through logServerError. Called directly, they set no custom keys of
 * their own.
 */
fun log628CountryNotValidError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

fun log629PaymentPendingApprovalError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

fun log630OrderProductMismatchError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

fun log631ModifiedOrderByInvalidPromotionError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}

/**
 * Reached from logAopMdwBknErrors for 637, the code that mapErrorType maps to
 * ORDER_NOT_ALLOWED_INVALID.
 */
fun log637OrderNotAllowedInvalidError() {
  FirebaseCrashlytics.getInstance().recordException(NetworkErrorException())
}
