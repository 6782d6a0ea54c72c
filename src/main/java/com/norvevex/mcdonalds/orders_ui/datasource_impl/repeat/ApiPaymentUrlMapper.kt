/*
 * Turns an API payment URL into the domain PaymentUrl through the toPaymentUrl extension.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.mappers.toPaymentUrl

/**
 * As a singleton function object, it fits any (ApiPaymentUrl) -> PaymentUrl parameter.
 */
internal object ApiPaymentUrlMapper : (ApiPaymentUrl) -> PaymentUrl {

    override fun invoke(it: ApiPaymentUrl): PaymentUrl {
        return it.toPaymentUrl()
    }
}
