/*
 * Adapts a StartCheckoutViewModel into a three-argument function that forwards card, payer and
 * installments to updateCardInformation. StartCheckoutActivity passes its invoke to
 * PaymentCardFormScreen as the update callback.
 */
package com.valrenix.payments.features.payment.ui.activities

import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * AdaptedFunctionReference fits here because the arity of 3 is one less than the four parameters
 * in the signature. The card argument is non-null, while payer and installments may be null.
 */
internal class CardFormUpdateCardReference(receiver: Any?) :
    AdaptedFunctionReference(
        3,
        receiver,
        StartCheckoutViewModel::class.java,
        "updateCardInformation",
        "updateCardInformation(Lcom/valrenix/payments/features/payment/models/PaymentCardInformation;Lcom/valrenix/payments/features/payment/models/CustomerPayer;Lcom/valrenix/payments/features/payment/models/InstallmentsInformation;Lcom/valrenix/payments/features/payment/models/WalletInformation;)V",
        0
    ), Function3<PaymentCardInformation, CustomerPayer?, InstallmentsInformation?, Any?> {

    override fun invoke(
        p0: PaymentCardInformation,
        p1: CustomerPayer?,
        p2: InstallmentsInformation?
    ) {
        // The wallet information argument is left to its default value
        (receiver as StartCheckoutViewModel).updateCardInformation(p0,p1,p2)
    }
}
