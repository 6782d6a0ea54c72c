/*
 * Resolves error identifiers from responses to fixed enum constants, each holding the string it is
 * matched against. The companion's two deprecated get operators take a string or an integer code
 * and fall back to GENERIC_ERROR when nothing matches. The integer form also saves a server
 * message in companion state, which callers read through message after that call returns.
 */
package com.torravio.mcdonalds.domain.usecase.errors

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

  companion object {

    /**
     * This is shared by every caller and overwritten by each integer lookup of 10028, so message
     * keeps only the last saved text. Reading message before any such lookup throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var messageError: String

    val message: String
      get() = messageError

    @Deprecated("Deprecated method with string error code",
        replaceWith = ReplaceWith("Failure.*"))
    operator fun get(codeError: String?): ErrorResponse {
      // The scan runs in declaration order and returns the first constant whose error equals
      // codeError. A null code matches no constant and yields GENERIC_ERROR, while "10028" yields
      // ERROR_COUPON_MAX_REACHED.
      for (responseError in ErrorResponse.values()) {
        if (responseError.error == codeError) {
          return responseError
        }
      }
      return ErrorResponse.GENERIC_ERROR
    }

    @Deprecated("Deprecated method with int error code")
    operator fun get(codeError: Int?, message: String): ErrorResponse {
      println("using deprecated errorResponse operator with code $codeError")
      // This uses its own table rather than the error strings: 10003 gives CUSTOMER_NOT_FOUND
      // although COUPON_EXPIRED carries "10003". Null or unlisted codes give GENERIC_ERROR.
      when (codeError) {
        401, 10009 -> return ErrorResponse.NOT_AUTHORIZED

        10003 -> return ErrorResponse.CUSTOMER_NOT_FOUND

        10007 -> return ErrorResponse.CUSTOMER_NOT_MATCH

        10011 -> return ErrorResponse.ERROR_COUPON_MAX_REACHED

        10040 -> return ErrorResponse.ERROR_COUPON_MCID

        10028 -> {
          messageError = message

          return ErrorResponse.ERROR_SHOW_MESSAGE_FROM_SERVER
        }
      }
      return ErrorResponse.GENERIC_ERROR
    }
  }

  @Deprecated(
      "Please remove all references to this parameter, it will be removed.\nAvoid estrange casts and pass parameters from unrelated classes.",
      level = DeprecationLevel.WARNING)
  /**
   * Each constant is one shared instance, so a value assigned here is seen by every holder of that
   * constant until it is replaced.
   */
  var bundle: Any? = null
}
