/*
 * Defines one shared PaymentUrl whose two fields both come from emptyString().
 */
@file:JvmName("PaymentUrlKt")

package com.norvevex.mcdonalds.payments_domain.models.methods

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

val EmptyPaymentUrl = PaymentUrl(emptyString(), emptyString())
