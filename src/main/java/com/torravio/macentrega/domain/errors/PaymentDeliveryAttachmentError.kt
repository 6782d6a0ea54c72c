/*
 * Unlike its singleton siblings, a new instance carries an ATTACHMENT description; getError still
 * returns null.
 */
package com.torravio.macentrega.domain.errors

import com.torravio.interactorexecutor.responses.BusinessError

class PaymentDeliveryAttachmentError(val description: ATTACHMENT) : DeliveryErrors() {
  override fun getError(): BusinessError<*>? {
    return null
  }
}
