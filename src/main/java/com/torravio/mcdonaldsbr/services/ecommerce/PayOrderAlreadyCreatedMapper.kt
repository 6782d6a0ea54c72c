/*
 * Turns the payment URL that the API returns for an existing order into the domain PaymentUrl.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.PaymentUrl
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiPaymentUrl
import com.torravio.mcdonaldsbr.model.datamappers.toPaymentUrl

internal object PayOrderAlreadyCreatedMapper : (ApiPaymentUrl) -> PaymentUrl {
  override fun invoke(it: ApiPaymentUrl): PaymentUrl = it.toPaymentUrl()
}
