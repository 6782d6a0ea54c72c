/*
 * Translates raw failure codes from the data layer into domain failures. Each nested DataFailure
 * subclass wraps one code, and for some a message, and its get() maps that code through a when
 * expression to a domain failure value. Codes with no branch fall back to Failure.GenericFailure.
 * The constants at the top are branch keys shared by the network and Aop mappers, so changing one
 * moves both mappings.
 */
package com.torravio.domain.failure

const val DECRYPT_ERROR = 1000
const val ERROR_PARSING = 12000
const val HTTP_EXCEPTION_CODE = -222
const val SOCKET_TIMEOUT = -223
/**
 * SSL_HANDSHAKE equals 403, so in DataNetworkFailure and DataAopFailure a plain 403 code maps to
 * Untrusted.
 */
const val SSL_HANDSHAKE = 403

sealed class DataFailure {
    /**
     * The message reaches the result only for DECRYPT_ERROR; the fallback text embeds just the
     * code.
     */
    class DataNetworkFailure(private val code: Int, private val message: String? = null) :
        DataFailure() {

        fun get(): Failure {
            return when (code) {
                // -1202 sits beside SSL_HANDSHAKE, so both yield Untrusted. Example: code 500
                // falls to else and gives GenericFailure with message "NetworkError 500".
                SOCKET_TIMEOUT -> NetworkFailure.Timeout
                -1202, SSL_HANDSHAKE -> NetworkFailure.Untrusted
                HTTP_EXCEPTION_CODE -> NetworkFailure.UnknownHost
                DECRYPT_ERROR -> NetworkFailure.ErrorDecrypt(message)
                ERROR_PARSING -> NetworkFailure.JsonFormat
                else -> Failure.GenericFailure(message = "NetworkError $code")
            }
        }

    }

    /**
     * A null code matches no branch and yields GenericFailure with message "IMError null".
     */
    class DataIMFailure(private val code: String?) : DataFailure() {

        fun get(): Failure {
            // The "429" branch runs only when code equals "429", so toInt() yields 429 and cannot
            // throw. Matching is exact and case-sensitive, and several keys share a result, e.g.
            // ExpiredSession, AnotherSessionActive and ResourceNotFound all become NotAuthorized.
            return when (code) {
                "204" -> IMFailure.UserDeleted
                "429" -> Failure.TooManyRequests(code.toInt())
                "InvalidAccessToken" -> Failure.NotAuthorized
                "NotAuthorized" -> Failure.NotAuthorized
                "CustomerNotMatch" -> IMFailure.UserNotMatch
                "CustomerNotFound" -> IMFailure.UserNotFound
                "PasswordNotMatch" -> IMFailure.UserPasswordNotMatch
                "metadata.passwordConfirmation" -> IMFailure.UserPasswordWrongFormat
                "metadata.password" -> IMFailure.UserPasswordWrongFormat
                "hidden.socialId" -> IMFailure.EmailAlreadyExists
                "metadata.email" -> IMFailure.AccountAlreadyExists
                "metadata.country" -> IMFailure.UserWrongCountry
                "AccountLocked" -> IMFailure.AccountLocked
                "EmailWithoutPassword" -> IMFailure.AccountWithoutPassword
                "hidden.apps" -> IMFailure.UserNotFound
                "ClientTokenExpired" -> IMFailure.ClientTokenExpired
                "NotActiveCustomer" -> IMFailure.UserNotActive
                "ExpiredSession" -> Failure.NotAuthorized
                "AnotherSessionActive" -> Failure.NotAuthorized
                "AccountMustBeVerified" -> IMFailure.AccountNotVerified
                "ResourceNotFound" -> Failure.NotAuthorized
                "3rdPartyIntegrationError" -> Failure.Timeout
                "AccountTemporaryLocked" -> IMFailure.AccountTemporaryLocked
                else -> Failure.GenericFailure(message = "IMError $code")
            }
        }
    }

    class DataAopFailure(private val code: Int) : DataFailure() {

        // AopFailure and MiddlewareFailure extend the core domain's Failure, so Exception is what
        // these mappers have in common with the failures of this package.
        fun get(): Exception {
            // Keys are distinct, so branch order has no effect. Shared results: 10011, 10028 and
            // 10038 give CouponMaxReached; 10012 and 10042 give CampaignNotLongerAvailable; 401,
            // 10009 and 10032 give NotAuthorized; 403 and -1202 give Untrusted.
            return when (code) {
                // Unlike DataNetworkFailure, SOCKET_TIMEOUT gives the core Failure.Timeout here,
                // and HTTP_EXCEPTION_CODE has no branch, so -222 reaches GenericFailure(-222).
                SOCKET_TIMEOUT -> Failure.Timeout
                SSL_HANDSHAKE -> Failure.Untrusted
                401 -> Failure.NotAuthorized
                429 -> Failure.TooManyRequests(code)
                10007 -> AopFailure.UserWrongCredentials(code)
                10009 -> Failure.NotAuthorized
                10031 -> AopFailure.AnotherSessionActive(code)
                10012 -> AopFailure.CampaignNotLongerAvailable(code)
                10030 -> AopFailure.ErrorCouponCluster(code)
                10038 -> AopFailure.CouponMaxReached(code)
                10039 -> AopFailure.ErrorDeliveringMcIdCoupon(code)
                10041 -> AopFailure.ErrorDeliveringMcIdCoupon(code)
                10003 -> AopFailure.CouponExpired(code)
                10042 -> AopFailure.CampaignNotLongerAvailable(code)
                10900 -> AopFailure.ErrorOnlyChild(code)
                10901 -> AopFailure.CouponNotMatch(code)
                10028 -> AopFailure.CouponMaxReached(code)
                10011 -> AopFailure.CouponMaxReached(code)
                10040 -> AopFailure.CouponMcIdEmpty(code)
                10043 -> AopFailure.CouponRestaurantMaxReached(code)
                10032 -> Failure.NotAuthorized
                10033 -> AopFailure.NoRestaurantSelected(code)
                10034 -> AopFailure.RestaurantNoAssociated(code)
                -1202 -> Failure.Untrusted
                else -> Failure.GenericFailure(code)
            }
        }
    }

    /**
     * Only 2003, 4040 and 4041 keep the message; any other code returns GenericFailure() with
     * neither code nor message.
     */
    class DataMiddlewareFailure(private val code: Int, private val message: String?) : DataFailure() {

        fun get(): Exception {
            return when (code) {
                2003 -> MiddlewareFailure.BadRequest(message)
                4040 -> MiddlewareFailure.EmptySearch(message)
                4041 -> MiddlewareFailure.HeadersMissing(message)
                else -> Failure.GenericFailure()
            }
        }

    }

    /**
     * Here 401 becomes EcommerceTokenExpired rather than NotAuthorized as in DataAopFailure, so
     * one status maps differently depending on the wrapper the caller builds.
     */
    class DataEcommerceMiddlewareFailure(private val code: Int, private val message: String?) : DataFailure() {

        fun get(): Failure {
            // Every matched code passes message through; an unmatched one, e.g. 600, yields
            // GenericFailure() and drops both code and message.
            return when (code) {
                401 -> EcommerceMiddlewareFailure.EcommerceTokenExpired(message)
                605 -> EcommerceMiddlewareFailure.DeliveryRestaurantNotAvailable(message)
                604 -> EcommerceMiddlewareFailure.PickUpRestaurantNotAvailable(message)
                603 -> EcommerceMiddlewareFailure.WrongPrice(message)
                602 -> EcommerceMiddlewareFailure.OrderNotAllowed(message)
                601 -> EcommerceMiddlewareFailure.ProductNotAvailable(message)
                614 -> EcommerceMiddlewareFailure.OrderCancelNotPermitted(message)
                613 -> EcommerceMiddlewareFailure.RidersNotAvailable(message)
                70400 -> EcommerceMiddlewareFailure.CategoryNotFoundForCMSError(message)
                618 -> EcommerceMiddlewareFailure.RestaurantClosed(message)
                611 -> EcommerceMiddlewareFailure.OrderNotExist(message)
                else -> Failure.GenericFailure()
            }
        }

    }

}
