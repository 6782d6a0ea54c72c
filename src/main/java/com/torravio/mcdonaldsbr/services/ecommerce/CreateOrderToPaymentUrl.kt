/*
 * Stateless function object that turns the API payment URL from order creation into the domain
 * PaymentUrl through its extension mapper.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.PaymentUrl
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiPaymentUrl
import com.torravio.mcdonaldsbr.model.datamappers.toPaymentUrl

internal object CreateOrderToPaymentUrl : (ApiPaymentUrl) -> PaymentUrl {
    override fun invoke(paymentUrl: ApiPaymentUrl): PaymentUrl = paymentUrl.toPaymentUrl()
}
