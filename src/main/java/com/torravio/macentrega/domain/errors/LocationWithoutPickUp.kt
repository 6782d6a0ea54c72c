/*
 * A singleton delivery error; getError returns null, so its type is the signal.
 */
package com.torravio.macentrega.domain.errors

import com.torravio.interactorexecutor.responses.BusinessError

object LocationWithoutPickUp : DeliveryErrors() {
  override fun getError(): BusinessError<*>? {
    return null
  }
}
