/*
 * Exposes toPaymentUrl as a stateless singleton function from ApiPaymentUrl to PaymentUrl.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.orders_domain.payment.PaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.mappers.toPaymentUrl

internal object CreateOrderPaymentUrlMapper : (ApiPaymentUrl) -> PaymentUrl {
    /**
     * Performs a plain delegation with no configuration, which is why a single object is enough.
     */
    override fun invoke(apiPaymentUrl: ApiPaymentUrl): PaymentUrl = apiPaymentUrl.toPaymentUrl()
}
