/*
 * Translates error codes into a fixed set of app error categories, each constant holding the code
 * string it stands for, with several constants sharing one. Two deprecated companion lookups do
 * the translation: one matches a string code against each constant's code in declaration order,
 * and the other maps numeric codes through its own table. The numeric lookup also stores the
 * server message for one code in companion state, which `message` exposes, so `message` may only
 * be read after such a lookup has run.
 */
package com.torravio.mcdonalds.core.domain.usecase.errors

enum class ErrorResponse(val error: String) {
    RESOURCE_NOT_FOUND("ResourceNotFound"),
    NOT_AUTHORIZED("NotAuthorized"),
    INVALID_ACCESS_TOKEN("InvalidAccessToken"),
    EXPIRED_SESSION("ExpiredSession"),
    ANOTHER_SESSION_ACTIVE("AnotherSessionActive"),
    CUSTOMER_NOT_FOUND("CustomerNotFound"),
    CUSTOMER_NOT_MATCH("CustomerNotMatch"),
    ACCOUNT_LOCKED("AccountLocked"),
    ACCOUNT_TEMPORARY_LOCKED("AccountTemporaryLocked"),
    ACCOUNT_MUST_BE_VERIFIED("AccountMustBeVerified"),
    NOT_ACTIVE_CUSTOMER("NotActiveCustomer"),
    EMAIL_WITHOUT_PASSWORD("EmailWithoutPassword"),
    MC_ID_TIMEOUT("3rdPartyIntegrationError"),
    ERROR_SHOW_MESSAGE_FROM_SERVER(""),
    GENERIC_ERROR(""),
    COUPON_EXPIRED("10003"),
    ERROR_ONLY_CHILD("10900"),
    ERROR_COUPON_NOT_MATCH("10901"),
    ERROR_COUPON_MAX_REACHED("10028"),
    ERROR_COUPON_CLUSTER("10030"),
    ANOTHER_SESSION_ACTIVE_AOP("10031"),
    NOT_AUTHORIZED_AOP("10032"),
    NO_RESTAURANT_SELECTED("10033"),
    RESTAURANT_NOT_ASSOCIATED("10034"),
    COUPON_ALREADY_EXISTS_AND_NOT_REDEEMED("10038"),
    ERROR_DELIVERING_MCID_COUPON("10039"),
    ERROR_COUPON_MCID("10040"),
    ERROR_COUNTRY_MUST_BE_SENT("10041"),
    MCID_CAMPAIGN_NOT_EXISTS("10042"),
    CAMPAIGN_NOT_LONGER_AVAILABLE("10012"),

    ERROR_DATABASE(""),
    ERROR_MIGRATION_DATABASE(""),
    ERROR_NO_USER_DATABASE(""),
    MUST_UPDATE_APP(""),
    NO_INTERNET_CONNECTION(""),
    TIMEOUT(""),
    COUNTRY_IS_REQUIRED("COUNTRY_IS_REQUIRED"),
    PASSWORD_WRONG_FORMAT("PASSWORD_WRONG_FORMAT"),
    EMAIL_EXISTS("EMAIL_EXISTS");

    /**
     * Enum constants are single instances, so a value stored here is seen by every holder of that
     * constant until it is overwritten.
     */
    @Deprecated("Please remove all references to this parameter, it will be removed.\nAvoid estrange casts and pass parameters from unrelated classes.")
    var bundle: Any? = null

    companion object {
        /**
         * Only the numeric lookup sets this, for code 10028; reading `message` before that throws
         * because the property is lateinit.
         */
        private lateinit var messageError: String

        val message: String
            get() = messageError

        @Deprecated("Deprecated method with string error code", replaceWith = ReplaceWith("Failure.*"))
        operator fun get(codeError: String): ErrorResponse {
            // Unknown codes fall back to GENERIC_ERROR, and when several constants share a code,
            // the first declared one wins.
            return values().firstOrNull { it.error == codeError } ?: GENERIC_ERROR
        }

        @Deprecated("Deprecated method with int error code")
        operator fun get(codeError: Int?, message: String): ErrorResponse {
            println("using deprecated errorResponse operator with code $codeError")
            // This table is separate from the constants' code strings: "10028" through the string
            // lookup gives ERROR_COUPON_MAX_REACHED, while 10028 here gives
            // ERROR_SHOW_MESSAGE_FROM_SERVER, and a null code goes to GENERIC_ERROR.
            return when (codeError) {
                10003 -> CUSTOMER_NOT_FOUND
                10007 -> CUSTOMER_NOT_MATCH
                10009, 401 -> NOT_AUTHORIZED
                10040 -> ERROR_COUPON_MCID
                10011 -> ERROR_COUPON_MAX_REACHED
                10028 -> {
                    messageError = message
                    ERROR_SHOW_MESSAGE_FROM_SERVER
                }
                else -> GENERIC_ERROR
            }
        }
    }
}
