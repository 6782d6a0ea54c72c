package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.PaymentMethodMain
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.YunoPaymentMethodsOrder
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus

/** True when the selected payment method goes through Yuno; no selection is not a Yuno payment. */
fun PaymentMethodMain?.isYunoPayment(): Boolean = this is YunoPaymentMethodsOrder

/** A Yuno payment counts as done only when Yuno reports it succeeded, whatever its sub-status. */
@Suppress("UNUSED_PARAMETER")
fun isSuccessYunoPayment(status: YunoPaymentStatus, subStatus: YunoPaymentSubStatus?): Boolean =
    status == YunoPaymentStatus.Succeeded
