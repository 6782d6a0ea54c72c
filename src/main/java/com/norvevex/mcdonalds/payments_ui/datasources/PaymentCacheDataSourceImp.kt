/*
 * Exposes the payment-method list of a passed-in PaymentCacheData through PaymentCacheDataSource,
 * forwarding every read and write to that object.
 */
package com.norvevex.mcdonalds.payments_ui.datasources

import com.norvevex.mcdonalds.payments_data.datasources.PaymentCacheDataSource
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentCacheData
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod

class PaymentCacheDataSourceImp(private val cache: PaymentCacheData) : PaymentCacheDataSource {

    override var paymentMethods: List<YunoPaymentMethod>
        get() {
            return cache.paymentMethods
        }
        set(value) {
            // Writes go to the injected cache, so other holders of the same PaymentCacheData see
            // the new list.
            cache.paymentMethods = value
        }
}
