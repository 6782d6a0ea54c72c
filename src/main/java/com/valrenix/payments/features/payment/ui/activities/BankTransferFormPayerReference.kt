/*
 * Adapts a StartCheckoutViewModel into a four-argument function. A form callback can then pass an
 * issuer string, payer, wallet and ticket straight to updatePayerInformation.
 */
package com.valrenix.payments.features.payment.ui.activities

import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature given to FunctionReferenceImpl identify updatePayerInformation as the
 * target. The receiver must be a StartCheckoutViewModel, or the cast in invoke throws before the
 * call.
 */
internal class BankTransferFormPayerReference(receiver: Any?) :
    FunctionReferenceImpl(
        4,
        receiver,
        StartCheckoutViewModel::class.java,
        "updatePayerInformation",
        "updatePayerInformation(Ljava/lang/String;Lcom/valrenix/payments/features/payment/models/CustomerPayer;Lcom/valrenix/payments/features/payment/models/WalletInformation;Lcom/valrenix/payments/features/payment/models/TicketInfo;)V",
        0
    ), Function4<String?, CustomerPayer, WalletInformation?, TicketInfo?, Any?> {

    override fun invoke(
        p0: String?,
        p1: CustomerPayer,
        p2: WalletInformation?,
        p3: TicketInfo?
    ) {
        (receiver as StartCheckoutViewModel).updatePayerInformation(p0, p1, p2,p3)
    }
}
