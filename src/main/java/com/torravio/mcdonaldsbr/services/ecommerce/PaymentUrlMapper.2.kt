package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.mcdonaldsbr.model.datamappers.toPaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPaymentUrl
import com.norvevex.mcdonalds.payments_domain.models.methods.PaymentUrl

/**
 * An object, so one stateless instance can be shared wherever an ApiPaymentUrl mapper function is
 * needed.
 */
internal object PaymentUrlMapper : (ApiPaymentUrl) -> PaymentUrl {
    override fun invoke(it: ApiPaymentUrl): PaymentUrl = it.toPaymentUrl()
}
