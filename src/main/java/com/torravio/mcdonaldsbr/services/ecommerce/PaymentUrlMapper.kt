/*
 * A stateless function object that turns an API payment URL into a domain PaymentUrl by calling
 * the imported toPaymentUrl mapper.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.mcdonaldsbr.model.datamappers.toPaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPaymentUrl
import com.norvevex.mcdonalds.payments_domain.models.methods.PaymentUrl

internal object PaymentUrlMapper : (ApiPaymentUrl) -> PaymentUrl {
    override fun invoke(it: ApiPaymentUrl) = it.toPaymentUrl()
}
