/*
 * Models failures as a sealed hierarchy, so a when over Failure can cover every case by listing
 * the subclasses, without an else branch. Variants with no per-case data are singleton objects and
 * carry a null message. Classes hold an integer code, or a message passed up to the base property.
 */
package com.torravio.mcdonalds.domain.usecase.errors

/**
 * The message is set once at construction and is read-only. Subclasses that take no message leave
 * it null.
 */
sealed class Failure(val message: String? = null) {

  // Server/Customer failures
  class GenericFailure(val code: Int = 0, message: String? = null) : Failure(message)
  object NotAuthorized : Failure()

  // Network Connections
  object Timeout : Failure()
  object NoInternetConnection : Failure()

  //Missing parameters exceptions
  class ErrorDecrypt(message: String? = null) : Failure(message)
  class ErrorMissingParameters(message: String? = null) : Failure(message)

  // Some update is needed
  class MustUpdate(val updateMessage: String, val storeUrl : String) : Failure(updateMessage)

  //AOP ERRORS
  class CouponExpired(val code: Int) : Failure()
  /**
   * Every AOP variant stores only its numeric code and passes nothing to the base, so message is
   * null for all of them.
   */
  class ErrorOnlyChild(val code: Int) : Failure()
  class CouponNotMatch(val code: Int) : Failure()
  class CouponMcIdEmpty(val code: Int) : Failure()
  class CouponMaxReached(val code: Int) : Failure()
  class ErrorCouponCluster(val code: Int) : Failure()
  class AnotherSessionActive(val code: Int) : Failure()
  class NoRestaurantSelected(val code: Int) : Failure()
  class RestaurantNoAssociated(val code: Int) : Failure()
  class ErrorDeliveringMcIdCoupon(val code: Int) : Failure()
  class CampaignNotLongerAvailable(val code: Int) : Failure()

  // USER LOG IN/OUT ERRORS
  class UserWrongCredentials (val code: Int) : Failure()
  object UserNotFound : Failure()
  object UserNotMatch : Failure()
  object UserNotActive : Failure()
  object UserWrongCountry : Failure()
  object UserPasswordWrongFormat : Failure()
  object UserPasswordNotMatch : Failure()
  object AccountLocked : Failure()
  object AccountTemporaryLocked : Failure()
  object AccountNotVerified : Failure()
  object AccountWithoutPassword : Failure()
  object AccountAlreadyExists : Failure()

  object NoItemDatabase : Failure()
  /**
   * These database classes forward an optional message to the base property, while NoItemDatabase
   * carries nothing.
   */
  class ErrorDatabase(message: String? = null) : Failure(message)
  class ErrorMigrationDatabase(message: String? = null) : Failure(message)
}
