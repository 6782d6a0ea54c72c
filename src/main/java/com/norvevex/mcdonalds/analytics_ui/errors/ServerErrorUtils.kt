/*
 * Turns a server error response, given as a string map, into a Crashlytics non-fatal report.
 * logServerError first copies every map entry into Crashlytics custom keys, then reads
 * LOG_RESPONSE_CODE. A value that parses as an Int is routed by range through logAopMdwBknErrors
 * and then one of the ten-code dispatchers, while a value that does not parse goes to logIMErrors,
 * which matches it as a string key. Every path ends in one leaf function that records a new
 * NetworkErrorException with no message, and unmatched codes end in logGenericError. The keys are
 * set before that record call so they are attached to the report.
 */
package com.norvevex.mcdonalds.analytics_ui.errors

import android.accounts.NetworkErrorException
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Entry point that reads the map twice, once for keys and once for the code, and returns nothing.
 * Examples: {LOG_RESPONSE_CODE=618} reaches log618RestaurantClosedError;
 * {LOG_RESPONSE_CODE=expiredCode} throws on toInt and reaches logPhoneSmsCodeExpired; a map
 * without that key passes null and ends in logGenericError.
 */
fun logServerError(
    mapResponse: Map<String, String>
) {
    // Runs before any record call because Crashlytics attaches the custom keys current at
    // recording time to the report being recorded.
    sendKeysToCrashlytics(mapResponse)
    try {
        // toInt throws NumberFormatException for text, surrounding spaces or numbers past Int
        // range such as "99999999999", so those values take the string path below. A missing key
        // short-circuits on ?. and never throws.
        logAopMdwBknErrors(mapResponse["LOG_RESPONSE_CODE"]?.toInt())
    } catch (e: NumberFormatException) {
        // Non-numeric codes are handled as IM error keys
        logIMErrors(mapResponse["LOG_RESPONSE_CODE"])
    }
}

/**
 * Picks a dispatcher by numeric range, and each dispatcher matches the exact code again. Example:
 * 613 is not in 400..599 and is not 70400 or 600, so it falls in 611..620, and log611To620Errors
 * maps it to log613RidersNotAvailableError.
 */
private fun logAopMdwBknErrors(
    code: Int?
) {
    // when takes the first matching branch from top to bottom, so branch order decides which one
    // wins. A null code fails every test and lands in else.
    when (code) {
        in 400..599 -> log400To599(code)
        // 70400 lies outside every range listed here, so it needs its own exact branch.
        70400 -> log70400CategoryNotFoundForCMSErrorError()
        // 600 sits just below the 601..610 range, so it is matched exactly instead of going
        // through a dispatcher.
        600 -> log600FeaturedCategoriesNotFoundError()
        in 601..610 -> log601To610Errors(code)
        in 611..620 -> log611To620Errors(code)
        in 621..630 -> log621To630Errors(code)
        in 631..640 -> log631To640Errors(code)
        in 641..650 -> log641To650Errors(code)
        in 651..660 -> log651To660Errors(code)
        in 661..670 -> log661To670Errors(code)
        in 671..680 -> log671To680Errors(code)
        in 681..690 -> log681To690Errors(code)
        else -> logGenericError()
    }
}

/**
 * Each dispatcher below takes a code that its caller has already bounded to one ten-code range and
 * maps the listed values to a leaf. Unlisted values in that range, such as 608 here, go to
 * logGenericError.
 */
private fun log601To610Errors(code: Int?) {
    when (code) {
        601 -> log601ProductNotAvailableError()
        602 -> log602OrderNotAllowedError()
        603 -> log603WrongPriceError()
        604 -> log604PickUpRestaurantNotAvailableError()
        605 -> log605DeliveryRestaurantNotAvailableError()
        606 -> log606RepeatOrderRestaurantNotFoundError()
        607 -> log607RepeatOrderGenericError()
        else -> logGenericError()
    }
}

/**
 * Example: 612, 615 and 616 are not listed, so they are logged as generic.
 */
private fun log611To620Errors(code: Int?) {
    when (code) {
        611 -> log611OrderNotExistError()
        613 -> log613RidersNotAvailableError()
        614 -> log614OrderCancelNotPermittedError()
        617 -> log617OrderMissingIngredients()
        618 -> log618RestaurantClosedError()
        619 -> log619OrderAlreadyPaidError()
        else -> logGenericError()
    }
}

/**
 * Only 626 to 630 have their own leaves. 621 to 625 end in logGenericError.
 */
private fun log621To630Errors(code: Int?) {
    when (code) {
        626 -> log626CouponNotValidError()
        627 -> log627PromotionNotAvailableError()
        628 -> log628CountryNotValidError()
        629 -> log629PaymentPendingApprovalError()
        630 -> log630OrderProductMismatchError()
        else -> logGenericError()
    }
}

/**
 * 632, 635, 638 and 639 are logged as generic here.
 */
private fun log631To640Errors(code: Int?) {
    when (code) {
        631 -> log631ModifiedOrderByInvalidPromotionError()
        633 -> log633PickupAreaProductNotAvailableError()
        634 -> log634OutOfDayPartError()
        636 -> log636PromoIsNotCompatibleWithCartError()
        637 -> log637OrderNotAllowedInvalidError()
        640 -> log640LoyaltyProductValidationError()
        else -> logGenericError()
    }
}

/**
 * Example: 645 maps to log645NotEnoughLoyaltyPointsError, while 641 and 647 to 650 are generic.
 */
private fun log641To650Errors(code: Int?) {
    when (code) {
        640 -> log640LoyaltyProductValidationError()
        642 -> log642RestaurantNotLoyaltyError()
        643 -> log643ProductNotLoyaltyError()
        644 -> log644ErrorLoyaltyPointsError()
        645 -> log645NotEnoughLoyaltyPointsError()
        646 -> log646LoyaltyCatalogEmptyError()
        else -> logGenericError()
    }
}

/**
 * Only 651, 652 and 653 are mapped. 654 to 660 are logged as generic.
 */
private fun log651To660Errors(code: Int?) {
    when (code) {
        651 -> log651TermExpiredAdvanceSaleError()
        652 -> log652RepeatOrderProductNotAvailableError()
        653 -> log653RestaurantClosedError()
        else -> logGenericError()
    }
}

/**
 * Example: 668 and 669 have their own leaves, while 661 to 667 and 670 are generic.
 */
private fun log661To670Errors(code: Int?) {
    when (code) {
        668 -> log668UserBlockedRetryingPaymentsError()
        669 -> log669UserBlockedPaymentsMadeError()
        673 -> log673OrderInProcessError()
        674 -> log674MandatoryFiscalsFieldsError()
        else -> logGenericError()
    }
}

/**
 * Example: 673 maps to log673OrderInProcessError, while 671 and 675 to 680 are generic.
 */
private fun log671To680Errors(code: Int?) {
    when (code) {
        673 -> log673OrderInProcessError()
        674 -> log674MandatoryFiscalsFieldsError()
        682 -> log682PhoneNotVerifiedError()
        684 -> log684BlackListAccountError()
        else -> logGenericError()
    }
}

/**
 * Example: 690 maps to log690UserHasNotDeviceIdentifiedError, while 681, 683, 685 and 686 are
 * generic.
 */
private fun log681To690Errors(code: Int?) {
    when (code) {
        682 -> log682PhoneNotVerifiedError()
        684 -> log684BlackListAccountError()
        687 -> log687PromoAlreadyUsedError()
        688 -> log688PromoProductLimitReachedError()
        689 -> log689PaymentAlreadyDoneError()
        690 -> log690UserHasNotDeviceIdentifiedError()
        else -> logGenericError()
    }
}

/**
 * Sends the listed HTTP status codes to named leaves and uses two catch-all leaves for the
 * remaining parts of the 4xx and 5xx ranges.
 */
private fun log400To599(code: Int?) {
    when (code) {
        400 -> log400BadRequestError()
        401 -> log401UnauthorizedError()
        403 -> log403ForbiddenError()
        404 -> log404NotFoundError()
        // 409 must stay above the 405..499 range branch, or when would send it to log4xxError.
        // With this order, 409 goes to log409Error and 450 goes to log4xxError.
        409 -> log409Error()
        in 405..499 -> log4xxError()
        500 -> log500InternalServerError()
        502 -> log502BadGatewayError()
        503 -> log503ServiceUnavailableError()
        // Likewise, 504 comes before the 505..599 branch. 501 matches none of the exact codes or
        // ranges, so it reaches else.
        504 -> log504TimeoutError()
        in 505..599 -> log5xxError()
        else -> logGenericError()
    }
}

/**
 * Matches string keys exactly and case-sensitively, and several keys share one leaf. For example,
 * "ExpiredSession" and "NotAuthorized" both produce the logNotAuthorizedError report. A key that
 * is not listed, such as "Expired", ends in logGenericError.
 */
private fun logIMErrors(
    code: String?
) {
    // When a branch lists several comma-separated keys, all of them map to that branch's leaf.
    when (code) {
        "emailAlreadyInUse" -> logEmailAlreadyInUse()
        "NotAuthorized" -> logNotAuthorizedError()
        "waitForNextCodeAttempt" -> logWaitForNextCodeAttempt()
        "validationError" -> logPhoneSmsCodeError()
        "expiredCode" -> logPhoneSmsCodeExpired()
        "metadata.password", "metadata.passwordConfirmation" -> logPasswordWrongFormatError()
        "phoneAlreadyValidated" -> logPhoneAlreadyVerified()
        "needToVerifyCurrentEmail", "phoneNumberNotAllowed" ->
            logNeedToVerifyCurrentEmail()
        "metadata.email" -> logAccountAlreadyExistsError()
        "metadata.country" -> logUserWrongCountryError()
        "CustomerNotFound", "hidden.apps" ->
            logUserNotFoundError()
        "CustomerNotMatch" -> logCustomerNotMatchError()
        "AnotherSessionActive", "ExpiredSession", "InvalidAccessToken", "ResourceNotFound" -> logNotAuthorizedError()
        "PasswordNotMatch" -> logUserPasswordNotMatchError()
        "EmailWithoutPassword" -> logAccountWithoutPasswordError()
        "AccountMustBeVerified" -> logAccountNotVerifiedError()
        "NotActiveCustomer" -> logUserNotActiveError()
        "ClientTokenExpired" -> logClientTokenExpiredError()
        "hidden.socialId" -> logEmailAlreadyExistsError()
        "204" -> logUserDeletedError()
        "3rdPartyIntegrationError" -> logTimeoutError()
        "500" -> logUnexpectedIMError()
        "429" -> logTooManyRequestError()
        else -> { logGenericError() }
    }
}

private fun logUserDeletedError() {
    // The stack trace is captured where the exception is built, so its top frame is this function.
    // Every leaf records the same exception type with no message, so that frame is what tells one
    // leaf's reports from another's. The same pattern repeats in all the leaves below.
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logUnexpectedIMError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logTooManyRequestError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logUserWrongCountryError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logPhoneAlreadyVerified() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logPasswordWrongFormatError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logPhoneSmsCodeExpired() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logPhoneSmsCodeError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logWaitForNextCodeAttempt() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logEmailAlreadyInUse() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logPhoneNotAllowed() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logNeedToVerifyCurrentEmail() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logAccountAlreadyExistsError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logTimeoutError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logAccountWithoutPasswordError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logAccountNotVerifiedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logUserNotActiveError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun logClientTokenExpiredError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logUserPasswordNotMatchError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logEmailAlreadyExistsError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logUserNotFoundError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logCustomerNotMatchError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun logNotAuthorizedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

/**
 * This is the fallback for every when in this file, so it receives any code that is not matched
 * explicitly, including a missing LOG_RESPONSE_CODE.
 */
private fun logGenericError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log400BadRequestError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log401UnauthorizedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log403ForbiddenError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log404NotFoundError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log409Error() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log4xxError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log500InternalServerError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log502BadGatewayError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log503ServiceUnavailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log504TimeoutError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log5xxError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

/**
 * Public, so it can also be called on its own. Each map entry becomes a custom key on the shared
 * Crashlytics instance.
 */
fun sendKeysToCrashlytics(mapResponse: Map<String, String>) {
    for ((k, v) in mapResponse) {
        // setCustomKey replaces any value already stored under the same key. A later response
        // overwrites earlier keys of the same name, while keys absent from this map keep their
        // earlier values.
        FirebaseCrashlytics.getInstance().setCustomKey(k, v)
    }
}

/**
 * Reached only from the exact 70400 branch in logAopMdwBknErrors.
 */
private fun log70400CategoryNotFoundForCMSErrorError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log600FeaturedCategoriesNotFoundError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log601ProductNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log602OrderNotAllowedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log603WrongPriceError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log604PickUpRestaurantNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log605DeliveryRestaurantNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log606RepeatOrderRestaurantNotFoundError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log607RepeatOrderGenericError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log611OrderNotExistError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log613RidersNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log614OrderCancelNotPermittedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log618RestaurantClosedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log617OrderMissingIngredients() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log619OrderAlreadyPaidError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
private fun log626CouponNotValidError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

private fun log627PromotionNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

/**
 * From here on the leaves are public, so a caller can record one directly. Doing so skips both
 * sendKeysToCrashlytics and the code routing.
 */
fun log628CountryNotValidError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log629PaymentPendingApprovalError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log630OrderProductMismatchError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log631ModifiedOrderByInvalidPromotionError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log633PickupAreaProductNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log634OutOfDayPartError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log636PromoIsNotCompatibleWithCartError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}



fun log637OrderNotAllowedInvalidError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log640LoyaltyProductValidationError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log642RestaurantNotLoyaltyError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log643ProductNotLoyaltyError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log644ErrorLoyaltyPointsError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}


fun log645NotEnoughLoyaltyPointsError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log646LoyaltyCatalogEmptyError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log651TermExpiredAdvanceSaleError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log652RepeatOrderProductNotAvailableError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log653RestaurantClosedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log668UserBlockedRetryingPaymentsError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log669UserBlockedPaymentsMadeError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log673OrderInProcessError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log674MandatoryFiscalsFieldsError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log682PhoneNotVerifiedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log687PromoAlreadyUsedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log688PromoProductLimitReachedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log689PaymentAlreadyDoneError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun log690UserHasNotDeviceIdentifiedError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}

/**
 * Like every leaf, this records a report that carries no message text and only the custom keys set
 * when it is called.
 */
fun log684BlackListAccountError() {
    val exception = NetworkErrorException()
    FirebaseCrashlytics.getInstance().recordException(exception)
}
