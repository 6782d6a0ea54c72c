/*
 * Adapts a StartCheckoutViewModel into a two-argument function that passes an issuer string and a
 * payer to updatePayerInformation.
 */
package com.valrenix.payments.features.payment.ui.activities

import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * An arity of 2 against the four-parameter signature makes this an adapted reference. The payer
 * must be non-null, while the string may be null.
 */
internal class DynamicPseFormPayerReference(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        StartCheckoutViewModel::class.java,
        "updatePayerInformation",
        "updatePayerInformation(Ljava/lang/String;Lcom/valrenix/payments/features/payment/models/CustomerPayer;Lcom/valrenix/payments/features/payment/models/WalletInformation;Lcom/valrenix/payments/features/payment/models/TicketInfo;)V",
        0
    ), Function2<String?, CustomerPayer, Any?> {
    override fun invoke(p0: String?, p1: CustomerPayer) {
        // Wallet and ticket information are left to their default values
        (receiver as StartCheckoutViewModel).updatePayerInformation(p0,p1)
    }
}
