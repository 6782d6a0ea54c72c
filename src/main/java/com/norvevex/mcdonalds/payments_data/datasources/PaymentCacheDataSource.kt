/*
 * Declares a readable and writable cached list of payment methods.
 */
package com.norvevex.mcdonalds.payments_data.datasources

import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod

interface PaymentCacheDataSource {

    var paymentMethods: List<YunoPaymentMethod>
}
