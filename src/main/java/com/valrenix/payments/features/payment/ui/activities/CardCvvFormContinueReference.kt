/*
 * Adapts a StartCheckoutViewModel into a four-argument function that forwards card, payer,
 * installments and Android context to continueEnrolledCardPayment, so an enrolled-card form can
 * continue the payment.
 */
package com.valrenix.payments.features.payment.ui.activities

import android.content.Context
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 4 and the JVM signature match continueEnrolledCardPayment exactly, so invoke passes
 * all four arguments through unchanged, nulls included.
 */
internal class CardCvvFormContinueReference(receiver: Any?) :
    FunctionReferenceImpl(
        4,
        receiver,
        StartCheckoutViewModel::class.java,
        "continueEnrolledCardPayment",
        "continueEnrolledCardPayment(Lcom/valrenix/payments/features/payment/models/PaymentCardInformation;Lcom/valrenix/payments/features/payment/models/CustomerPayer;Lcom/valrenix/payments/features/payment/models/InstallmentsInformation;Landroid/content/Context;)V",
        0
    ), Function4<PaymentCardInformation?, CustomerPayer?, InstallmentsInformation?, Context?, Any?> {

    /**
     * The receiver must be a StartCheckoutViewModel; otherwise the cast throws before the view
     * model is reached.
     */
    override fun invoke(p1: PaymentCardInformation?, p2: CustomerPayer?, p3: InstallmentsInformation?, p4: Context?) {
        (receiver as StartCheckoutViewModel).continueEnrolledCardPayment(p1, p2, p3, p4)
    }
}
