/*
 * A singleton delivery error whose getError yields no BusinessError, only its type.
 */
package com.torravio.macentrega.domain.errors

import com.torravio.interactorexecutor.responses.BusinessError

object ConnectionError : DeliveryErrors() {
  override fun getError(): BusinessError<*>? {
    return null
  }
}
