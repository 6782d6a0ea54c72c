/*
 * A singleton delivery error that carries a restaurant start time; getError returns null.
 */
package com.torravio.macentrega.domain.errors

import com.torravio.interactorexecutor.responses.BusinessError

object RestaurantNotInTimeError : DeliveryErrors() {
  var restaurantStartTime = ""

  /**
   * Writes the time into the one shared object and returns it, so each call replaces the value for
   * every holder.
   */
  operator fun invoke(restaurantStartTime: String): RestaurantNotInTimeError {
    this.restaurantStartTime = restaurantStartTime
    return this
  }

  override fun getError(): BusinessError<*>? {
    return null
  }
}
