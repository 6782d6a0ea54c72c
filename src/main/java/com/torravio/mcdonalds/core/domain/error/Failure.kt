/*
 * Roots app failures in one sealed Exception hierarchy: singleton objects for stateless cases,
 * classes where a code, message, location or update details must travel, and abstract branches for
 * feature-specific failures.
 */
package com.torravio.mcdonalds.core.domain.error

import android.location.Location

/**
 * Overrides Throwable's message so subclasses supply it; Exception() itself gets no message or
 * cause.
 */
sealed class Failure(override val message: String? = null) : Exception() {

  object NotModified : Failure()
  object DeviceGpsDisabled : Failure()
  object WritingSettingsPermissionDenied : Failure()
  class LocationFailure(message: String?, val default: Location) : Failure(message)

  class TooManyRequests(val code: Int) : Failure()

  object Timeout : Failure()
  object UnknownHost : Failure()
  object JsonFormat : Failure()

  object NoInternetConnection : Failure()
  class GenericFailure(val code: Int = 0, message: String? = null) : Failure(message)
  class ErrorDecrypt(message: String? = null) : Failure(message)
  class ErrorMissingParameters(message: String? = null) : Failure(message)

  /**
   * Open branch that AopFailure, IMFailure and the other feature hierarchies extend.
   */
  abstract class FeatureFailure(message: String? = null) : Failure(message)

  class MustUpdate (val updateMessage: String, val storeUrl: String) : Failure(updateMessage)

  class ServerMaintenance : Failure()

  object NotAuthorized : Failure()

  object Untrusted : Failure()

  object DeleteFavouriteAddress : Failure()

  abstract class TotpFailure(message: String? = null) : Failure(message)
}
